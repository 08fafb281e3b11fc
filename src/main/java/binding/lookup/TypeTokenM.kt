package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenM : TypeReference<Any>()
