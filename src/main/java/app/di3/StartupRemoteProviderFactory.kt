/*
 * Builds StartupRemoteDataSourceImpl around a client from RemoteModule.createClient. It calls that
 * function directly with the resolved PreferenceKeys instead of resolving a bound HttpClient.
 */
package app.di3

import org.kodein.di.instance
import org.kodein.di.bindings.NoArgBindingDI
import app.prefs2.PreferenceKeys
import app.startup2.StartupRemoteDataSourceImpl

internal val StartupRemoteProviderFactory: (NoArgBindingDI<Any>) -> StartupRemoteDataSourceImpl = { context: NoArgBindingDI<Any> ->
        val apiService = RemoteModule.createClient(context.instance<PreferenceKeys>())

        StartupRemoteDataSourceImpl(apiService)
    }
