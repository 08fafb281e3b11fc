package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenI : TypeReference<Any>()
