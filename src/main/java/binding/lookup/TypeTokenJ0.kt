package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenJ0 : TypeReference<Any>()
