package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenE6 : TypeReference<Any>()
