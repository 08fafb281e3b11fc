package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenA4 : TypeReference<Any>()
