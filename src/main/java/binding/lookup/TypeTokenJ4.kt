package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenJ4 : TypeReference<Any>()
