package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenH2 : TypeReference<Any>()
