package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenO3 : TypeReference<Any>()
