package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenN2 : TypeReference<Any>()
