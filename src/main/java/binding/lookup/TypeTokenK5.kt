package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenK5 : TypeReference<Any>()
