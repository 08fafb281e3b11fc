package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenQ4 : TypeReference<Any>()
