package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenR6 : TypeReference<Any>()
