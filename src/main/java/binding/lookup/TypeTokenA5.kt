package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenA5 : TypeReference<Any>()
