package app.di3

import app.prefs2.PreferenceKeys
import app.util.BindingAdapters
import client.RequestDefaults
import http.MediaType

internal class DefaultRequestConfigurator(
    @JvmField val preferenceKeys: PreferenceKeys,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        p1
            .let { it as RequestDefaults.Builder }
            .apply {
                // The URL is set first, and this step also adds the Authorization header.
                BaseUrlConfigurator(this, preferenceKeys).invoke(url)

                val withApiJson = MediaType.JsonMediaType.JSON
                // Accept and Content-Type use the same JSON media type.
                BindingAdapters.accept(this, withApiJson)
                // Content type is only set when no earlier value is present.
                if (!headers.contains("Content-Type")) {
                    headers.append("Content-Type", withApiJson.mimeType)
                }
            }
    }
}
