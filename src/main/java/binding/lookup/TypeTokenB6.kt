package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenB6 : TypeReference<Any>()
