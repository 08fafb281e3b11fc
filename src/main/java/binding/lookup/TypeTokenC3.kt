package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenC3 : TypeReference<Any>()
