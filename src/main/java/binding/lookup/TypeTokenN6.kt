package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenN6 : TypeReference<Any>()
