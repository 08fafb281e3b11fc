/*
 * Reports a session when preferences hold a non-blank user or a non-blank auth token; either one
 * is enough.
 */
package app.usecase2

import app.prefs.PreferenceStorage
import app.usecase.SingleShotUseCase

class CheckSessionUseCase(
    private val preferenceStorage: PreferenceStorage,
) : SingleShotUseCase<Unit, Boolean>() {

    override fun execute(params: Unit): Boolean {
        // isNullOrBlank treats a missing value and a whitespace-only value alike, as absent.
        val hasUser = !preferenceStorage.getUser().isNullOrBlank()
        val hasToken = !preferenceStorage.getAuthToken().isNullOrBlank()

        return hasUser || hasToken
    }
}
