package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenC4 : TypeReference<Any>()
