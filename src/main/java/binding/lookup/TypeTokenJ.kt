package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenJ : TypeReference<Any>()
