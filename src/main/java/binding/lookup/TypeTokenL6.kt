package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenL6 : TypeReference<Any>()
