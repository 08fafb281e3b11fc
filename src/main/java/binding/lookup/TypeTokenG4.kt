package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenG4 : TypeReference<Any>()
