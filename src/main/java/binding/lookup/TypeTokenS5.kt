package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenS5 : TypeReference<Any>()
