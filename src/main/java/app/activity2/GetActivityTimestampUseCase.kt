/*
 * Reads token from PreferenceKeys, turning both an unset and a blank value such as "   " into
 * null.
 */
package app.activity2

import app.prefs2.PreferenceKeys
import app.domain.response.BaseLoader

class GetActivityTimestampUseCase(
    private val preferenceStorage: PreferenceKeys
) : BaseLoader<Unit, String?>() {
    override suspend fun doExecute(input: Unit): String? {
        return preferenceStorage.token?.takeUnless { it.isBlank() }
    }
}
