/*
 * Pairs a value with a type token accepting its type; Value is the data implementation.
 */
package binding.lookup

import org.kodein.type.TypeToken

interface TypedValue2<C1 : Any> {
    data class Value<C1 : Any>(override val type: TypeToken<in C1>, override val value: C1) : TypedValue2<C1>
    
    val type: TypeToken<in C1>
    val value: C1
}
