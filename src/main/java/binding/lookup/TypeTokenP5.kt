package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenP5 : TypeReference<Any>()
