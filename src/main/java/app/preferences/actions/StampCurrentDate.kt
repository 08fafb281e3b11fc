package app.preferences.actions

import app.prefs.PreferenceStorage
import java.util.Date
import app.usecase.SingleShotUseCase

class StampCurrentDate(private val preferenceStorage: PreferenceStorage) :
        SingleShotUseCase<Unit, Unit>() {
    override fun execute(parameters: Unit) {
        val date = Date()
        // Each run stamps the current moment, taken when execute is called.
        preferenceStorage.setLastViewedUpgradeAvailable(date)
    }
}
