/*
 * Use case that ignores its Unit input and returns the stored datum string, possibly null.
 */
package app.preferences.actions

import app.prefs.PreferenceStorage
import app.usecase.SingleShotUseCase

class GetStoredDatum(private val preferenceStorage: PreferenceStorage) :
    SingleShotUseCase<Unit, String?>() {

    override fun execute(parameters: Unit): String? {
        return preferenceStorage.getStoredDatum()
    }
}
