package app.di3

import app.welterio.WelteRioCache
import org.kodein.di.bindings.NoArgBindingDI

/**
 * Creator of the WelteRioStore singleton in LocalDataSourceModuleHolder.
 */
object WelteRioCacheFactory : (NoArgBindingDI<Any>) -> WelteRioCache {
    override fun invoke(scope: NoArgBindingDI<Any>): WelteRioCache =
        WelteRioCache()
}
