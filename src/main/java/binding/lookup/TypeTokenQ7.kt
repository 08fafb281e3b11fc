package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenQ7 : TypeReference<Any>()
