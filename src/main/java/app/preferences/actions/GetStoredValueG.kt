package app.preferences.actions

import app.prefs.PreferenceStorage
import app.usecase.SingleShotUseCase
import java.util.Date

/**
 * Reads when the upgrade offer was last viewed (null if never).
 */
class GetStoredValueG(private val preferenceStorage: PreferenceStorage) :
    SingleShotUseCase<Unit, Date?>() {
    override fun execute(parameters: Unit): Date? {
        return preferenceStorage.getLastViewedUpgradeAvailable()
    }
}
