package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenK4 : TypeReference<Any>()
