package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenB1 : TypeReference<Any>()
