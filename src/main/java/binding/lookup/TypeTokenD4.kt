package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenD4 : TypeReference<Any>()
