package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenO6 : TypeReference<Any>()
