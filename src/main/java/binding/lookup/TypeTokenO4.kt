package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenO4 : TypeReference<Any>()
