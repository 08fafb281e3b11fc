/*
 * Passes the current time to setShowPremiumTimestamp; StoreGivenDate uses the same setter with a
 * caller-supplied date instead.
 */
package app.preferences.actions

import app.prefs.PreferenceStorage
import java.util.Date
import app.usecase.SingleShotUseCase

class RefreshCurrentDate(private val preferenceStorage: PreferenceStorage) :
    SingleShotUseCase<Unit, Unit>() {

    override fun execute(parameters: Unit) {
        val date = Date()
        preferenceStorage.setShowPremiumTimestamp(date)
    }
}
