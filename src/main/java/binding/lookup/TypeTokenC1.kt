package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenC1 : TypeReference<Any>()
