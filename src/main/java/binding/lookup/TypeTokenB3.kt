package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenB3 : TypeReference<Any>()
