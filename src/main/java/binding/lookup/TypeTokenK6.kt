package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenK6 : TypeReference<Any>()
