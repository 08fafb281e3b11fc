package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenQ5 : TypeReference<Any>()
