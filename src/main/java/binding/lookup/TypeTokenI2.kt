package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenI2 : TypeReference<Any>()
