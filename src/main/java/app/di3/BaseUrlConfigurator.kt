package app.di3

import app.prefs2.PreferenceKeys
import app.setup.AppSetup
import app.setup.Environment
import client.RequestDefaults
import http.HttpUrlBuilder
import http.HttpUrlProtocol
import http.encodePath

/**
 * Sets the URL's scheme, environment host and API path, then adds auth headers to the request
 * builder.
 */
class BaseUrlConfigurator(
    @JvmField val requestBuilder: RequestDefaults.Builder,
    @JvmField val preferenceKeys: PreferenceKeys,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        p1
            .let { it as HttpUrlBuilder }
            .apply {
                // HTTPS is used for every environment, the local ones included.
                protocol = HttpUrlProtocol.HTTPS

                // This when has no else branch, so each new Environment value must get a host
                // here.
                val baseUrlString2 = when (AppSetup.getInstance().config.environment) {
                    Environment.LC_LOCAL -> "localhost:3000"
                    Environment.LC_QA -> "api.dev.service.example"
                    Environment.LC_PROD -> "api.service.example"
                    Environment.LI_LOCAL -> "localhost:3000"
                    Environment.LI_QA -> "li-api.dev.service.example"
                    Environment.LI_PROD -> "li-api.service.example"
                    Environment.LP_LOCAL -> "localhost:3000"
                    Environment.LP_QA -> "lp-api.dev.service.example"
                    Environment.LP_PROD -> "lp-api.service.example"
                }
                host = baseUrlString2
                app.setup.BackendUrl.override()?.let { java.net.URI(it) }?.let { local ->
                    protocol = if (local.scheme == "http") HttpUrlProtocol.HTTP else HttpUrlProtocol.HTTPS
                    host = local.host
                    port = local.port
                }
                // "api/v1/" is passed as one segment, slashes included.
                pathSegments = arrayOf("api/v1/").map { it.encodePath(false) }

                // Headers are set on the enclosing request builder, not on the URL.
                AuthHeaderConfigurator(preferenceKeys).invoke(requestBuilder.headers)
            }
    }
}
