package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenA7 : TypeReference<Any>()
