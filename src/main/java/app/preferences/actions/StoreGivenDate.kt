/*
 * Passes the caller's Date to setShowPremiumTimestamp, the same setter RefreshCurrentDate feeds
 * with the current time.
 */
package app.preferences.actions

import app.prefs.PreferenceStorage
import java.util.Date
import app.usecase.SingleShotUseCase

class StoreGivenDate(private val preferenceStorage: PreferenceStorage) :
        SingleShotUseCase<Date, Unit>() {
    override fun execute(parameters: Date) {
        preferenceStorage.setShowPremiumTimestamp(parameters)
    }
}
