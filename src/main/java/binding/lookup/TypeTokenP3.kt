package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenP3 : TypeReference<Any>()
