package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenP7 : TypeReference<Any>()
