package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenL2 : TypeReference<Any>()
