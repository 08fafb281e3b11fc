/*
 * Saves the time of execution as the last app referral dismissed timestamp, using a fresh Date()
 * on each call.
 */
package app.preferences.actions

import app.prefs.PreferenceStorage
import java.util.Date
import app.usecase.SingleShotUseCase

class StoreCurrentDate(private val preferenceStorage: PreferenceStorage) :
        SingleShotUseCase<Unit, Unit>() {
    override fun execute(parameters: Unit) {
        val date = Date()
        preferenceStorage.setLastAppReferralDismissedTimestamp(date)
    }
}
