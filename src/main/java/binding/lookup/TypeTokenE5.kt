package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenE5 : TypeReference<Any>()
