package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenM1 : TypeReference<Any>()
