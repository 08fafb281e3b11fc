package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenB0 : TypeReference<Any>()
