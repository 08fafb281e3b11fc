/*
 * Passes the given Boolean to setHasDismissedPairingBanner; what it returns is that setter's Unit
 * result.
 */
package app.preferences.actions

import app.prefs.PreferenceStorage
import app.usecase.SingleShotUseCase

class SetFlagValue(private val preferenceStorage: PreferenceStorage) : SingleShotUseCase<Boolean, Unit>() {
    override fun execute(parameters: Boolean) {
        return preferenceStorage.setHasDismissedPairingBanner(parameters)
    }
}
