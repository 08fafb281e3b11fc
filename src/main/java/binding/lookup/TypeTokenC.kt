package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenC : TypeReference<Any>()
