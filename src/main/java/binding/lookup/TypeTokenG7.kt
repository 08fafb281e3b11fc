package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenG7 : TypeReference<Any>()
