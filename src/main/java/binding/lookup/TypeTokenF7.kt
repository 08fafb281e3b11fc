package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenF7 : TypeReference<Any>()
