package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenR7 : TypeReference<Any>()
