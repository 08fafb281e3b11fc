package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenG1 : TypeReference<Any>()
