package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenL0 : TypeReference<Any>()
