package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenN3 : TypeReference<Any>()
