package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenE3 : TypeReference<Any>()
