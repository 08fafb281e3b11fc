package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenF2 : TypeReference<Any>()
