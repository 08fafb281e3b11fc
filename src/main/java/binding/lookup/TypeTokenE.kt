package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenE : TypeReference<Any>()
