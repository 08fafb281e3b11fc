package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenH4 : TypeReference<Any>()
