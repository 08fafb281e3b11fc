package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenK7 : TypeReference<Any>()
