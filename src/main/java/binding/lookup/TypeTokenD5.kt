package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenD5 : TypeReference<Any>()
