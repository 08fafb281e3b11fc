package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenA0 : TypeReference<Any>()
