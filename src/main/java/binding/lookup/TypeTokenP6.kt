package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenP6 : TypeReference<Any>()
