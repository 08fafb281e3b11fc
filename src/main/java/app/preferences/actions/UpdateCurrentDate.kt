/*
 * Passes a Date() taken when execute runs to setRetreatPopupTimestamp; the Unit input is never
 * read.
 */
package app.preferences.actions

import app.prefs.PreferenceStorage
import java.util.Date
import app.usecase.SingleShotUseCase

class UpdateCurrentDate(private val preferenceStorage: PreferenceStorage) :
        SingleShotUseCase<Unit, Unit>() {
    override fun execute(parameters: Unit) {
        val date = Date()
        preferenceStorage.setRetreatPopupTimestamp(date)
    }
}
