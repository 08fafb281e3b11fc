package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenJ3 : TypeReference<Any>()
