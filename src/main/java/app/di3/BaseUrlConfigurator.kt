/*
 * Configures the default request URL. It casts its argument to a Ktor URLBuilder, then sets HTTPS
 * and a host chosen from the LastingCore environment. When BackendUrl.override returns a value,
 * that value replaces the scheme, host and port. The path is then set to api/v1/, and the
 * enclosing builder's headers go to AuthHeaderConfigurator, so the URL and the auth header are
 * both set in one call.
 */
package app.di3

import app.prefs2.PreferenceKeys
import app.setup.Environment
import core.LastingCore
import io.ktor.client.plugins.DefaultRequest
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.encodeURLPath

class BaseUrlConfigurator(
    @JvmField val requestBuilder: DefaultRequest.DefaultRequestBuilder,
    @JvmField val preferenceKeys: PreferenceKeys,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        p1
            .let { it as URLBuilder }
            .apply {
                protocol = URLProtocol.HTTPS

                // The when has no else branch, so it must cover every Environment value. Each
                // LOCAL entry points at localhost:3000.
                val baseUrlString2 = when (LastingCore.instance().configuration.environment) {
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
                // The override is parsed with java.net.URI. The scheme http maps to plain HTTP and
                // anything else to HTTPS. A missing port (-1) falls back to that protocol's
                // default, so an http override with no port gets 80.
                app.setup.BackendUrl.override()?.let { java.net.URI(it) }?.let { local ->
                    protocol = if (local.scheme == "http") URLProtocol.HTTP else URLProtocol.HTTPS
                    host = local.host
                    port = if (local.port == -1) protocol.defaultPort else local.port
                }
                encodedPathSegments = arrayOf("api/v1/").map { it.encodeURLPath() }

                // Headers are set on the enclosing request builder, not on the URL.
                AuthHeaderConfigurator(preferenceKeys).invoke(requestBuilder.headers)
            }
    }
}
