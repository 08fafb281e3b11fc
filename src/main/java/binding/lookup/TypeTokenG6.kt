package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenG6 : TypeReference<Any>()
