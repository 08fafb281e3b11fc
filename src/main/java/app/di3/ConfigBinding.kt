/*
 * Builds a fresh UserSessionCacheImpl on every call; the DI argument goes unused.
 */
package app.di3

import org.kodein.di.bindings.NoArgBindingDI
import app.session.UserSessionCacheImpl

internal object ConfigBinding : (NoArgBindingDI<Any>) -> UserSessionCacheImpl {
    override fun invoke(p1: NoArgBindingDI<Any>): UserSessionCacheImpl =
        UserSessionCacheImpl()
}
