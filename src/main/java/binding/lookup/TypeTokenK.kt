package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenK : TypeReference<Any>()
