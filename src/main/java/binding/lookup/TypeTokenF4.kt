package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenF4 : TypeReference<Any>()
