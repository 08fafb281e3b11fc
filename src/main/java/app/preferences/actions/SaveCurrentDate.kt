/*
 * Passes a Date() taken at execution time to setRetreatIapPurchasedTimestamp in preference
 * storage; the Unit input is not used.
 */
package app.preferences.actions

import app.prefs.PreferenceStorage
import java.util.Date
import app.usecase.SingleShotUseCase

class SaveCurrentDate(private val preferenceStorage: PreferenceStorage) :
        SingleShotUseCase<Unit, Unit>() {
    override fun execute(parameters: Unit) {
        val date = Date()
        preferenceStorage.setRetreatIapPurchasedTimestamp(date)
    }
}
