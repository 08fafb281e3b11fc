package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenI3 : TypeReference<Any>()
