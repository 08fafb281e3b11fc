package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenB8 : TypeReference<Any>()
