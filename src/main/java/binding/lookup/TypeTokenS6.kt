package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenS6 : TypeReference<Any>()
