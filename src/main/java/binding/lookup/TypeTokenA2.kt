package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenA2 : TypeReference<Any>()
