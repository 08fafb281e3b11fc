package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenN5 : TypeReference<Any>()
