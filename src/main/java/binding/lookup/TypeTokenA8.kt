package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenA8 : TypeReference<Any>()
