package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenL1 : TypeReference<Any>()
