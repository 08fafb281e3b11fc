package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenG5 : TypeReference<Any>()
