package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenP2 : TypeReference<Any>()
