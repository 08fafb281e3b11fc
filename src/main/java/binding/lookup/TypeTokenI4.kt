package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenI4 : TypeReference<Any>()
