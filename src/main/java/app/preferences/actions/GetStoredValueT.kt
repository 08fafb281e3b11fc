package app.preferences.actions

import app.prefs.PreferenceStorage
import app.usecase.SingleShotUseCase
import java.util.Date

/**
 * Reads when the premium popup was last shown (null if never).
 */
class GetStoredValueT(private val preferenceStorage: PreferenceStorage) :
    SingleShotUseCase<Unit, Date?>() {
    override fun execute(parameters: Unit): Date? {
        return preferenceStorage.getShowPremiumTimestamp()
    }
}
