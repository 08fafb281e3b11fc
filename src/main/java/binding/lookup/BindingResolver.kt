/*
 * Maps a binding key plus an optional key to a UnitSupplier, or null.
 */
package binding.lookup

import org.kodein.di.DI

interface BindingResolver {

    interface Marker

    fun resolve(bindingKey: DI.Key<*, *, *>, key: Any?): UnitSupplier?
}
