package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenF5 : TypeReference<Any>()
