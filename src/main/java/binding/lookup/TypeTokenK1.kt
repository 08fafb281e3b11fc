package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenK1 : TypeReference<Any>()
