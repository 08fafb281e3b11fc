/*
 * Use case that logs a tagged info message and then returns the stored Firebase token, with a null
 * token turned into an empty string by orEmpty.
 */
package app.preferences.actions

import app.logging.Logger
import app.prefs.PreferenceStorage
import app.usecase.SingleShotUseCase
import app.util.getSimpleClassName

class FetchFirebaseToken(private val preferenceStorage: PreferenceStorage) :
        SingleShotUseCase<Unit, String>() {
    override fun execute(parameters: Unit): String {
        Logger.tag(getSimpleClassName())
        Logger.info("Fetching firebase token info")
        return preferenceStorage.getFirebaseToken().orEmpty()

    }
}
