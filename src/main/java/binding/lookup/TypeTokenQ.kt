package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenQ : TypeReference<Any>()
