/*
 * Logs the timestamp string at debug level and then passes it unchanged to
 * PreferenceStorage.setLastActivityTimestamp.
 */
package app.usecase

import app.logging.Logger
import app.prefs.PreferenceStorage
import app.util.AppUtils

class SaveActivityTimestampUseCase(
    private val preferenceStorage: PreferenceStorage
) : SingleShotUseCase<String, Unit>()  {

    override fun execute(parameters: String) {
        Logger.log.tag(AppUtils.getSimpleClassName(this)).d("Saving activity timestamp: $parameters")
        preferenceStorage.setLastActivityTimestamp(parameters)
    }
}
