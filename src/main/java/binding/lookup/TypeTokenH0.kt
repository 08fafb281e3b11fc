package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenH0 : TypeReference<Any>()
