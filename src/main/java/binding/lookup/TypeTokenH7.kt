package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenH7 : TypeReference<Any>()
