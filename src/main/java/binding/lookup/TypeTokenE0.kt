package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenE0 : TypeReference<Any>()
