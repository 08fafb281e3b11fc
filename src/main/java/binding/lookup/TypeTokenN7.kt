package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenN7 : TypeReference<Any>()
