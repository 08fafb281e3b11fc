package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenE1 : TypeReference<Any>()
