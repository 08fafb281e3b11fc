/*
 * Named TypeReference subclass whose captured type argument is Any.
 */
package binding.lookup

import org.kodein.type.TypeReference

internal class TypeTokenI0 : TypeReference<Any>()
