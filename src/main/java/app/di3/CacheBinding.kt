/*
 * Kodein binding that ignores its DI context and returns a new InMemorySessionCache on each call.
 */
package app.di3

import org.kodein.di.bindings.NoArgBindingDI
import session.cache.InMemorySessionCache

internal object CacheBinding : (NoArgBindingDI<Any>) -> InMemorySessionCache {
    override fun invoke(p1: NoArgBindingDI<Any>): InMemorySessionCache =
        InMemorySessionCache()
}
