package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenM6 : TypeReference<Any>()
