package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenA3 : TypeReference<Any>()
