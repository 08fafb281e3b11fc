package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenL : TypeReference<Any>()
