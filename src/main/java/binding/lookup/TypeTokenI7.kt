package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenI7 : TypeReference<Any>()
