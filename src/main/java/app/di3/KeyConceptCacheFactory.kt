/*
 * Kodein no-argument binding body that creates a fresh KeyConceptCacheImpl, resolving no
 * dependencies.
 */
package app.di3

import app.cache.KeyConceptCacheImpl
import org.kodein.di.bindings.NoArgBindingDI

object KeyConceptCacheFactory : (NoArgBindingDI<Any>) -> KeyConceptCacheImpl {

    override fun invoke(scope: NoArgBindingDI<Any>): KeyConceptCacheImpl =
        KeyConceptCacheImpl()
}
