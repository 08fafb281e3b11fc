package app.preferences.actions

import app.prefs.PreferenceStorage
import app.usecase.SingleShotUseCase

class ClearPreferences(private val preferenceStorage: PreferenceStorage) :
        SingleShotUseCase<Unit, Unit>() {
    override fun execute(parameters: Unit) {
        // Sets the workshops-tapped flag; its callers use this as the workshops-tab-tapped use case.
        preferenceStorage.setWorkshopsTapped()
    }
}
