package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenC5 : TypeReference<Any>()
