package app.preferences.actions

import app.prefs.PreferenceStorage
import app.usecase.SingleShotUseCase
import java.util.Date

/**
 * Reads when the rating card was last dismissed (null if never).
 */
class GetStoredValueQ(private val preferenceStorage: PreferenceStorage) :
    SingleShotUseCase<Unit, Date?>() {
    override fun execute(parameters: Unit): Date? {
        return preferenceStorage.getLastRatingCardDismissedTimestamp()
    }
}
