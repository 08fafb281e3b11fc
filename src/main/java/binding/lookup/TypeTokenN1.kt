package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenN1 : TypeReference<Any>()
