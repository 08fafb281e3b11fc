package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenL7 : TypeReference<Any>()
