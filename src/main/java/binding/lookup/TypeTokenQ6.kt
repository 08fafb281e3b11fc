package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenQ6 : TypeReference<Any>()
