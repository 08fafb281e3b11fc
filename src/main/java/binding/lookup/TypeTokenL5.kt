package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenL5 : TypeReference<Any>()
