/*
 * Kodein creator that ignores its binding context and builds a fresh UserCacheImpl each time it is
 * invoked.
 */
package app.di3

import org.kodein.di.bindings.NoArgBindingDI
import cache.user.UserCacheImpl

object LocalSourceProvider : (NoArgBindingDI<Any>) -> UserCacheImpl {
    override fun invoke(binding: NoArgBindingDI<Any>): UserCacheImpl {
        return UserCacheImpl()
    }
}
