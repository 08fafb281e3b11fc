package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenA6 : TypeReference<Any>()
