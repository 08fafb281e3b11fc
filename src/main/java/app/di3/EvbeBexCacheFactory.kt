package app.di3

import app.cache.EvbeBexCacheImpl
import org.kodein.di.bindings.NoArgBindingDI

/**
 * Ignores the scope; each call builds a fresh cache with no dependencies.
 */
object EvbeBexCacheFactory : (NoArgBindingDI<Any>) -> EvbeBexCacheImpl {

    override fun invoke(scope: NoArgBindingDI<Any>): EvbeBexCacheImpl =
        EvbeBexCacheImpl()
}
