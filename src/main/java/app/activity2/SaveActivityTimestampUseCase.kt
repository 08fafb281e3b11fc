package app.activity2

import app.prefs2.PreferenceKeys
import app.domain.response.BaseLoader
import kv.j_2
import logging.LogLevel
import logging.Logger2

class SaveActivityTimestampUseCase(
    private val preferenceStorage: PreferenceKeys
) : BaseLoader<String, Unit>() {
    /**
     * The input is logged in full and then stored, and any string, including an empty one, is
     * accepted.
     */
    override suspend fun doExecute(input: String) {
        Logger2.log(LogLevel.INFO, j_2.q0(this), null, "Saving activity timestamp: $input")
        preferenceStorage.setLocale(input)
        return Unit
    }
}
