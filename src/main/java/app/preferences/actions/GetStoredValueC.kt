package app.preferences.actions

import app.prefs.PreferenceStorage
import app.usecase.SingleShotUseCase
import java.util.Date

/**
 * Reads when the rating card was last shown (null if never).
 */
class GetStoredValueC(private val preferenceStorage: PreferenceStorage) :
    SingleShotUseCase<Unit, Date?>() {
    override fun execute(parameters: Unit): Date? {
        return preferenceStorage.getLastRatingCardShownTimestamp()
    }
}
