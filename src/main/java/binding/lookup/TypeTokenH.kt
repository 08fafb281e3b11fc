package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenH : TypeReference<Any>()
