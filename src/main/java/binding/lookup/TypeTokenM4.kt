package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenM4 : TypeReference<Any>()
