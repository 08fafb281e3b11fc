/*
 * Kodein binding lambda that builds a SessionCacheImpl with no dependencies from the context.
 */
package app.di3

import org.kodein.di.bindings.NoArgBindingDI
import app.cache2.SessionCacheImpl

internal val SessionCacheBindingFactory: (NoArgBindingDI<Any>) -> SessionCacheImpl = { context: NoArgBindingDI<Any> ->
        SessionCacheImpl()
    }
