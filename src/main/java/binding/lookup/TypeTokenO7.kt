package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenO7 : TypeReference<Any>()
