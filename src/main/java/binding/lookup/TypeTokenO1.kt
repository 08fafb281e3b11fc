package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenO1 : TypeReference<Any>()
