package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenB : TypeReference<Any>()
