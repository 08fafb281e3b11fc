package binding.lookup

import org.kodein.type.TypeReference

class TypeTokenS3 : TypeReference<Any>()
