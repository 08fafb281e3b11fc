package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenM7 : TypeReference<Any>()
