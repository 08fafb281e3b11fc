package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenQ3 : TypeReference<Any>()
