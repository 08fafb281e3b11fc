/*
 * Stores the given Date as the login session timestamp in preferences.
 */
package app.usecase2

import app.prefs.PreferenceStorage
import app.usecase.SingleShotUseCase
import java.util.Date

class SaveDateUseCase(
    private val preferenceStorage: PreferenceStorage,
) : SingleShotUseCase<Date, Unit>() {

    override fun execute(params: Date) {
        preferenceStorage.setLoginSessionTimestamp(params)
    }
}
