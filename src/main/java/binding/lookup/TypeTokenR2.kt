package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenR2 : TypeReference<Any>()
