package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenI5 : TypeReference<Any>()
