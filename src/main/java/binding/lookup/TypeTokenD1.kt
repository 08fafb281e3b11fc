package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenD1 : TypeReference<Any>()
