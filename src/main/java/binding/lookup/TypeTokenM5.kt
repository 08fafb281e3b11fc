package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenM5 : TypeReference<Any>()
