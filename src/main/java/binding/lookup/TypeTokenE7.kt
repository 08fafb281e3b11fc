package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenE7 : TypeReference<Any>()
