package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenM2 : TypeReference<Any>()
