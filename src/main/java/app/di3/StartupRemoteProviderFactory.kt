package app.di3

import binding.BindingScope
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken
import app.prefs2.PreferenceKeys
import app.startup2.StartupRemoteDataSourceImpl

/**
 * Resolves PreferenceKeys through TypeTokenPreferenceKeys and passes it to
 * RemoteModule.createClient. It then wraps the resulting client in StartupRemoteDataSourceImpl.
 */
internal val StartupRemoteProviderFactory: (BindingScope) -> StartupRemoteDataSourceImpl = { context: BindingScope ->
        val apiService = RemoteModule.createClient(context.container().instance(GenericJVMTypeTokenDelegate(
            typeToken(TypeTokenPreferenceKeys().superType) as JVMTypeToken<PreferenceKeys>, PreferenceKeys::class.java)) as PreferenceKeys)

        StartupRemoteDataSourceImpl(apiService)
    }
