package binding.lookup

import org.kodein.di.DI

/**
 * Reference to the [DI.Key.bindDescription] property.
 */
val BindingDescriptionProperty = DI.Key<*, *, *>::bindDescription
