package app.di3

import app.welterio.UserSeriesCache
import org.kodein.di.bindings.NoArgBindingDI

/**
 * Creator of the UserSeriesStore singleton in LocalDataSourceModuleHolder.
 */
object UserSeriesCacheFactory : (NoArgBindingDI<Any>) -> UserSeriesCache {
    override fun invoke(scope: NoArgBindingDI<Any>): UserSeriesCache =
        UserSeriesCache()
}
