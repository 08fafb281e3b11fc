package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenN : TypeReference<Any>()
