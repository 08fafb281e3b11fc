/*
 * Records the current time, taken when execute runs, as the last popup shown timestamp in
 * preference storage.
 */
package app.preferences.actions

import app.prefs.PreferenceStorage
import java.util.Date
import app.usecase.SingleShotUseCase

class MarkCurrentDate(private val preferenceStorage: PreferenceStorage) :
        SingleShotUseCase<Unit, Unit>() {
    override fun execute(parameters: Unit) {
        val date = Date()
        preferenceStorage.setLastPopupShownTimestamp(date)
    }
}
