package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenS1 : TypeReference<Any>()
