package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenD6 : TypeReference<Any>()
