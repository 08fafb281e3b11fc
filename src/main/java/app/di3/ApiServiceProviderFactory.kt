package app.di3

import api.ApiService
import binding.BindingScope
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken
import app.prefs2.PreferenceKeys

/**
 * Returns the client itself. It resolves PreferenceKeys through TypeTokenApiServicePreferenceKeys
 * rather than TypeTokenPreferenceKeys.
 */
internal val ApiServiceProviderFactory: (BindingScope) -> ApiService = { context: BindingScope ->
        RemoteModule.createClient(context.container().instance(GenericJVMTypeTokenDelegate(
            typeToken(TypeTokenApiServicePreferenceKeys().superType) as JVMTypeToken<PreferenceKeys>, PreferenceKeys::class.java)) as PreferenceKeys)
    }
