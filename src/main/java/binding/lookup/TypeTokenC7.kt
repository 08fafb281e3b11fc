package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenC7 : TypeReference<Any>()
