package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenH5 : TypeReference<Any>()
