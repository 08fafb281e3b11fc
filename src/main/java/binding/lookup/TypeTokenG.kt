package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenG : TypeReference<Any>()
