package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenA1 : TypeReference<Any>()
