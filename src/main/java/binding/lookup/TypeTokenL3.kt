package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenL3 : TypeReference<Any>()
