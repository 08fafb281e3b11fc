package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenJ7 : TypeReference<Any>()
