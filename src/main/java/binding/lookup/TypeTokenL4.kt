/*
 * Declares a distinct TypeReference class that captures the type Any.
 */
package binding.lookup

import org.kodein.type.TypeReference

internal class TypeTokenL4 : TypeReference<Any>()
