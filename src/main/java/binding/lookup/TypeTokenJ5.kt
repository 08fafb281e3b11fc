package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenJ5 : TypeReference<Any>()
