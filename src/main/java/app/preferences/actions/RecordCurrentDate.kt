/*
 * Stores the moment of execution as the last rating card dismissed timestamp; each call passes a
 * fresh Date().
 */
package app.preferences.actions

import app.prefs.PreferenceStorage
import java.util.Date
import app.usecase.SingleShotUseCase

class RecordCurrentDate(private val preferenceStorage: PreferenceStorage) :
        SingleShotUseCase<Unit, Unit>() {
    override fun execute(parameters: Unit) {
        val date = Date()
        preferenceStorage.setLastRatingCardDismissedTimestamp(date)
    }
}
