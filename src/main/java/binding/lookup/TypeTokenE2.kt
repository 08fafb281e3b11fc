package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenE2 : TypeReference<Any>()
