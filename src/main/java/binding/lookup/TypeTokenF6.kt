package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenF6 : TypeReference<Any>()
