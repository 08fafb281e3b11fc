package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenM0 : TypeReference<Any>()
