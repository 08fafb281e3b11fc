package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenD0 : TypeReference<Any>()
