/*
 * Reads the Date that StoreWorkshopClosedTimestamp saves for an id; for example, id 42 reads the
 * key "workshop_closed_timestamp_42".
 */
package app.preferences.actions

import app.prefs.PreferenceStorage
import java.util.Date
import app.usecase.SingleShotUseCase

class GetWorkshopClosedDate(private val preferenceStorage: PreferenceStorage) :
        SingleShotUseCase<Long, Date?>() {
    override fun execute(parameters: Long): Date? {
        return preferenceStorage.getTypedPreference(Date::class.java, "workshop_closed_timestamp_$parameters") as Date?
    }
}
