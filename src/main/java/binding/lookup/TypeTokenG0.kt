package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenG0 : TypeReference<Any>()
