package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenP4 : TypeReference<Any>()
