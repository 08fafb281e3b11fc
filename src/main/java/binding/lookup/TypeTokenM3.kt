package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenM3 : TypeReference<Any>()
