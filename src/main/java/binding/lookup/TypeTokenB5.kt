package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenB5 : TypeReference<Any>()
