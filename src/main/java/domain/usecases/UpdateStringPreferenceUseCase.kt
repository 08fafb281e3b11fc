/*
 * Use case that stores the given string as the last received reflection date in preference
 * storage.
 */
package domain.usecases

import app.prefs.PreferenceStorage
import app.usecase.SingleShotUseCase

class UpdateStringPreferenceUseCase(
    private val preferenceStorage: PreferenceStorage) : SingleShotUseCase<String, Unit>() {

    override fun execute(parameters: String) {
        preferenceStorage.setLastReceivedReflectionDate(parameters)
    }
}
