package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenN4 : TypeReference<Any>()
