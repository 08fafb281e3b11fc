package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenR5 : TypeReference<Any>()
