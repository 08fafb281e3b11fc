package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenE4 : TypeReference<Any>()
