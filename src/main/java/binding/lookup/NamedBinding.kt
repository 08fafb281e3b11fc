/*
 * Holds a Kodein binding with a nullable name; TreeBinding extends it.
 */
package binding.lookup

import org.kodein.di.bindings.DIBinding as Binding

open class NamedBinding<C1 : Any, A1, T1 : Any>(
    val binding: Binding<C1, A1, T1>,
    val name: String?
)
