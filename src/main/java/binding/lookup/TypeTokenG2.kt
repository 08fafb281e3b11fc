/*
 * Empty TypeReference subclass; its superclass type argument is Any.
 */
package binding.lookup

import org.kodein.type.TypeReference

internal class TypeTokenG2 : TypeReference<Any>()
