package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenO2 : TypeReference<Any>()
