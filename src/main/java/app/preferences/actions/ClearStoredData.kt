/*
 * Use case that calls setHasShownNewExploreTabFeature on the preference storage; its Unit
 * parameter is ignored.
 */
package app.preferences.actions

import app.prefs.PreferenceStorage
import app.usecase.SingleShotUseCase

class ClearStoredData(private val preferenceStorage: PreferenceStorage) :
        SingleShotUseCase<Unit, Unit>() {
    override fun execute(parameters: Unit) {
        preferenceStorage.setHasShownNewExploreTabFeature()
    }
}
