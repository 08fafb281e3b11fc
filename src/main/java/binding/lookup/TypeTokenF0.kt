package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenF0 : TypeReference<Any>()
