package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenB7 : TypeReference<Any>()
