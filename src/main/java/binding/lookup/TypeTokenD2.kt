package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenD2 : TypeReference<Any>()
