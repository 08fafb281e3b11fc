package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenP : TypeReference<Any>()
