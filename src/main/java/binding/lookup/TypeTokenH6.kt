package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenH6 : TypeReference<Any>()
