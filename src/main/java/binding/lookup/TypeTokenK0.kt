package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenK0 : TypeReference<Any>()
