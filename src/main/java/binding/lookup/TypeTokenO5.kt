package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenO5 : TypeReference<Any>()
