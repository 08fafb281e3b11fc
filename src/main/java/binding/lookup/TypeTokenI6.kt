package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenI6 : TypeReference<Any>()
