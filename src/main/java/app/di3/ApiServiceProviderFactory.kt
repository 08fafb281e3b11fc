/*
 * Kodein binding lambda that resolves PreferenceKeys from the context and passes it to
 * RemoteModule.createClient for the HttpClient.
 */
package app.di3

import org.kodein.di.instance
import org.kodein.di.bindings.NoArgBindingDI
import io.ktor.client.HttpClient as ApiService
import app.prefs2.PreferenceKeys

internal val ApiServiceProviderFactory: (NoArgBindingDI<Any>) -> ApiService = { context: NoArgBindingDI<Any> ->
        RemoteModule.createClient(context.instance<PreferenceKeys>())
    }
