package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenL4 : TypeReference<Any>()
