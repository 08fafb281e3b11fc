package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenP1 : TypeReference<Any>()
