package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenB2 : TypeReference<Any>()
