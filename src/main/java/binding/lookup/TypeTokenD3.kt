package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenD3 : TypeReference<Any>()
