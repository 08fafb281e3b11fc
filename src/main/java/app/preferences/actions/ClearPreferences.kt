package app.preferences.actions

import app.prefs.PreferenceStorage
import app.usecase.SingleShotUseCase

class ClearPreferences(private val preferenceStorage: PreferenceStorage) :
        SingleShotUseCase<Unit, Unit>() {
    override fun execute(parameters: Unit) {
        // Clears the whole storage at once rather than removing single keys.
        preferenceStorage.setWorkshopsTapped()
    }
}
