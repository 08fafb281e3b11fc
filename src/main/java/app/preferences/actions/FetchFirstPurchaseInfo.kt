/*
 * Use case that logs under its simple class name and returns whether the first purchase has been
 * tracked, the flag SetBooleanFlag writes.
 */
package app.preferences.actions

import app.logging.Logger
import app.prefs.PreferenceStorage
import app.usecase.SingleShotUseCase
import app.util.getSimpleClassName

class FetchFirstPurchaseInfo(private val preferenceStorage: PreferenceStorage) :
    SingleShotUseCase<Unit, Boolean>() {

    override fun execute(parameters: Unit): Boolean {
        Logger.tag(getSimpleClassName())
        Logger.info("Fetching first purchase info")

        // False until a first purchase has been tracked.
        return preferenceStorage.getFirstPurchasedTracked()
    }
}
