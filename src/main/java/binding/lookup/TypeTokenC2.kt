package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenC2 : TypeReference<Any>()
