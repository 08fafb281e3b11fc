package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenH3 : TypeReference<Any>()
