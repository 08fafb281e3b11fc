package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenF : TypeReference<Any>()
