package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenR4 : TypeReference<Any>()
