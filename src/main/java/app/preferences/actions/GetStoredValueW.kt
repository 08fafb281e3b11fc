package app.preferences.actions

import app.prefs.PreferenceStorage
import app.usecase.SingleShotUseCase
import java.util.Date

/**
 * Reads the premium discount timestamp (null if none).
 */
class GetStoredValueW(private val preferenceStorage: PreferenceStorage) :
    SingleShotUseCase<Unit, Date?>() {
    override fun execute(parameters: Unit): Date? {
        return preferenceStorage.getDcTimestamp()
    }
}
