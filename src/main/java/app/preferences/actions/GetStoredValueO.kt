package app.preferences.actions

import app.prefs.PreferenceStorage
import app.usecase.SingleShotUseCase

/**
 * Reads whether the user has completed the app rating.
 */
class GetStoredValueO(private val preferenceStorage: PreferenceStorage) :
    SingleShotUseCase<Unit, Boolean>() {
    override fun execute(parameters: Unit): Boolean {
        return preferenceStorage.getHasCompletedAppRating()
    }
}
