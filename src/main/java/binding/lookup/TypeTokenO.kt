package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenO : TypeReference<Any>()
