package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenB4 : TypeReference<Any>()
