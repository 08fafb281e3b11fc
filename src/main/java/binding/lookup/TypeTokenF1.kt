package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenF1 : TypeReference<Any>()
