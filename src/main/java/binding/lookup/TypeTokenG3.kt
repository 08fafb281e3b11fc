package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenG3 : TypeReference<Any>()
