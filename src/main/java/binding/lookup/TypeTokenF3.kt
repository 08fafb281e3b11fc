package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenF3 : TypeReference<Any>()
