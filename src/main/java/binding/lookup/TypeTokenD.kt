package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenD : TypeReference<Any>()
