package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenS2 : TypeReference<Any>()
