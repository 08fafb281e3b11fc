package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenJ2 : TypeReference<Any>()
