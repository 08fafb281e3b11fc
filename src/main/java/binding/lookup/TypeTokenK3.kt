package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenK3 : TypeReference<Any>()
