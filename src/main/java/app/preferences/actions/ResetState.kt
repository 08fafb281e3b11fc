/*
 * Use case that calls setHasCompletedAppRating on the storage, taking no input and returning
 * nothing.
 */
package app.preferences.actions

import app.prefs.PreferenceStorage
import app.usecase.SingleShotUseCase

class ResetState(private val preferenceStorage: PreferenceStorage) : SingleShotUseCase<Unit, Unit>() {
    override fun execute(parameters: Unit) {
        preferenceStorage.setHasCompletedAppRating()
    }
}
