package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenI0 : TypeReference<Any>()
