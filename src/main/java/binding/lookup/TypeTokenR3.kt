package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenR3 : TypeReference<Any>()
