package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenK2 : TypeReference<Any>()
