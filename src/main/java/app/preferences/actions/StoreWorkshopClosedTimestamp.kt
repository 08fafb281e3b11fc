/*
 * Stores the current time under "workshop_closed_timestamp_<id>"; for example, id 3 writes
 * "workshop_closed_timestamp_3", which GetWorkshopClosedDate reads back.
 */
package app.preferences.actions

import app.prefs.PreferenceStorage
import java.util.Date
import app.usecase.SingleShotUseCase

class StoreWorkshopClosedTimestamp(private val preferenceStorage: PreferenceStorage) :
        SingleShotUseCase<Long, Unit>() {
    override fun execute(parameters: Long) {
        preferenceStorage.putPreference("workshop_closed_timestamp_$parameters", Date())
    }
}
