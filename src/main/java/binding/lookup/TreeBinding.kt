/*
 * Extends NamedBinding with a DITree, aliased BindingTree, held beside the binding and its name.
 */
package binding.lookup

import org.kodein.di.bindings.DIBinding as Binding
import org.kodein.di.DITree as BindingTree

class TreeBinding<C1 : Any, A1, T1 : Any>(
    binding: Binding<C1, A1, T1>,
    name: String?,
    val tree: BindingTree
) : NamedBinding<C1, A1, T1>(binding, name)
