package app.preferences.actions

import app.prefs.PreferenceStorage
import app.usecase.SingleShotUseCase

/**
 * Reads whether the user has tapped the workshops tab.
 */
class GetStoredValueS(private val preferenceStorage: PreferenceStorage) :
    SingleShotUseCase<Unit, Boolean>() {
    override fun execute(parameters: Unit): Boolean {
        return preferenceStorage.getWorkshopsTapped()
    }
}
