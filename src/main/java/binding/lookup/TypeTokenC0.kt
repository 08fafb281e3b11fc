package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenC0 : TypeReference<Any>()
