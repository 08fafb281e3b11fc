package app.preferences.actions

import app.logging.Logger
import app.prefs.PreferenceStorage
import app.usecase.SingleShotUseCase
import app.util.getSimpleClassName

class FetchFirstPurchaseInfo(private val preferenceStorage: PreferenceStorage) :
    SingleShotUseCase<Unit, FirstPurchaseInfo?>() {

    override fun execute(parameters: Unit): FirstPurchaseInfo? {
        Logger.tag(getSimpleClassName())
        Logger.info("Fetching first purchase info")

        // The result is nullable, so callers must handle there being no stored purchase info.
        return preferenceStorage.getFirstPurchaseInfo()
    }
}
