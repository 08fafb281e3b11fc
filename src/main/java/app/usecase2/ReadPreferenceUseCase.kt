/*
 * Returns the login session timestamp from preferences, the value SaveDateUseCase writes, or null.
 */
package app.usecase2

import app.prefs.PreferenceStorage
import app.usecase.SingleShotUseCase
import java.util.Date

class ReadPreferenceUseCase(
    private val preferenceStorage: PreferenceStorage,
) : SingleShotUseCase<Unit, Date?>() {

    override fun execute(params: Unit): Date? {
        return preferenceStorage.getLoginSessionTimestamp()
    }
}
