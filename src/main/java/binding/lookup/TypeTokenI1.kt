package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenI1 : TypeReference<Any>()
