package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenJ1 : TypeReference<Any>()
