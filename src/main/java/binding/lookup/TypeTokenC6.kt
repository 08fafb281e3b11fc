package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenC6 : TypeReference<Any>()
