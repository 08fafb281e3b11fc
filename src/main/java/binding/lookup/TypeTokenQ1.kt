package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenQ1 : TypeReference<Any>()
