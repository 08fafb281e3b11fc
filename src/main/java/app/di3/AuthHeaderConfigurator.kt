package app.di3

import app.prefs2.PreferenceKeys
import app.setup.AppSetup
import http.RequestHeaders

/**
 * Adds an Authorization header only when the stored value is not blank; otherwise the headers stay
 * as they were.
 */
internal class AuthHeaderConfigurator(
    @JvmField val preferenceKeys: PreferenceKeys,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        p1
            .let { it as RequestHeaders }
            .apply {
                val token = preferenceKeys.timezone
                if (token.isEmpty()) {
                    // Only loads the setup companion; nothing else happens here.
                    AppSetup.Companion
                }
                if (!token.isBlank()) {
                    header("Authorization", "Bearer: ${preferenceKeys.timezone}")
                }
            }
    }
}
