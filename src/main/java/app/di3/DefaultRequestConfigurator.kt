/*
 * Entry point for Ktor default-request setup. It casts its argument to a DefaultRequestBuilder and
 * runs BaseUrlConfigurator on its URL, which also adds the auth header. It then sets the Accept
 * header to JSON and adds a JSON Content-Type.
 */
package app.di3

import app.prefs2.PreferenceKeys
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.request.accept
import io.ktor.http.ContentType

internal class DefaultRequestConfigurator(
    @JvmField val preferenceKeys: PreferenceKeys,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        p1
            .let { it as DefaultRequest.DefaultRequestBuilder }
            .apply {
                BaseUrlConfigurator(this, preferenceKeys).invoke(url)

                val withApiJson = ContentType.Application.Json
                accept(withApiJson)
                // Content type is only set when no earlier value is present.
                if (!headers.contains("Content-Type")) {
                    headers.append("Content-Type", withApiJson.toString())
                }
            }
    }
}
