package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenH1 : TypeReference<Any>()
