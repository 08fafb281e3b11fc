package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenJ6 : TypeReference<Any>()
