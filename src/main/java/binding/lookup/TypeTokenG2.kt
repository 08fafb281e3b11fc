package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenG2 : TypeReference<Any>()
