/*
 * Logs the string at INFO via Napier, then writes it to PreferenceKeys.token, which
 * GetActivityTimestampUseCase reads.
 */
package app.activity2

import app.prefs2.PreferenceKeys
import app.domain.response.BaseLoader
import kv.j_2
import io.github.aakira.napier.LogLevel
import io.github.aakira.napier.Napier

class SaveActivityTimestampUseCase(
    private val preferenceStorage: PreferenceKeys
) : BaseLoader<String, Unit>() {
    override suspend fun doExecute(input: String) {
        Napier.log(LogLevel.INFO, j_2.q0(this), null, "Saving activity timestamp: $input")
        // Stored as given, so a blank input later reads back as null.
        preferenceStorage.token = input
        return Unit
    }
}
