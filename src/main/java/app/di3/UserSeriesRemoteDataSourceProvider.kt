/*
 * Builds the user-series remote data source for a Kodein binding: it takes PreferenceKeys from the
 * scope, has RemoteModule create an API client from them and wraps that client.
 */
package app.di3

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance
import app.prefs2.PreferenceKeys
import app.welterio.remote2.UserSeriesRemoteDataSourceImpl

object UserSeriesRemoteDataSourceProvider : (NoArgBindingDI<Any>) -> UserSeriesRemoteDataSourceImpl {

    override fun invoke(scope: NoArgBindingDI<Any>): UserSeriesRemoteDataSourceImpl {
        val preferenceKeys = scope.instance<PreferenceKeys>()
        val apiService = RemoteModule.createClient(preferenceKeys)
        return UserSeriesRemoteDataSourceImpl(apiService)
    }
}
