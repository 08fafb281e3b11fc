/*
 * Header callback that casts its argument to a Ktor HeadersBuilder. It appends a Bearer
 * Authorization header built from preferenceKeys.timezone, but only when that value is not blank.
 */
package app.di3

import app.prefs2.PreferenceKeys
import core.LastingCore
import io.ktor.http.HeadersBuilder

internal class AuthHeaderConfigurator(
    @JvmField val preferenceKeys: PreferenceKeys,
) : (Any?) -> Unit {
    /**
     * Any argument that is not a HeadersBuilder, including null, makes this cast throw.
     */
    override fun invoke(p1: Any?) {
        p1
            .let { it as HeadersBuilder }
            .apply {
                val token = preferenceKeys.timezone
                if (token.isEmpty()) {
                    // Only loads the setup companion; nothing else happens here.
                    LastingCore
                }
                if (!token.isBlank()) {
                    append("Authorization", "Bearer: ${preferenceKeys.timezone}")
                }
            }
    }
}
