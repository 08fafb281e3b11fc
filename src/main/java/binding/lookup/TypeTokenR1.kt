package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenR1 : TypeReference<Any>()
