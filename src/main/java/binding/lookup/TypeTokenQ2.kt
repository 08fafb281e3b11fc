package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenQ2 : TypeReference<Any>()
