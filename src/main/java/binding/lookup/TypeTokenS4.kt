package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenS4 : TypeReference<Any>()
