package app.di3

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.Logging
import network.httpClient
import org.kodein.di.DI
import app.prefs2.PreferenceKeys

/**
 * Kodein module for the remote data sources, and the HTTP client factory they use.
 */
object RemoteModule {

    val module: DI.Module = DI.Module("RemoteDataSourceModule", init = RemoteModuleBindings)

    /**
     * Every call builds a new client, so RepositoryProvider can give the activity source one apart
     * from the shared singleton.
     */
    fun createClient(preferenceStorage: PreferenceKeys): HttpClient {
        return httpClient {
            // Responses outside 2xx are thrown as exceptions
            expectSuccess = true
            defaultRequest(DefaultRequestConfigurator(preferenceStorage))
            install(HttpTimeout, TimeoutConfig)
            install(Logging, PluginConfigInstaller)
            install(ContentNegotiation, JsonContentInstaller)
        }
    }
}
