package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenD7 : TypeReference<Any>()
