/*
 * Use case that stores the given string as the draft message in preference storage.
 */
package domain.usecases

import app.prefs.PreferenceStorage
import app.usecase.SingleShotUseCase

class SaveStringPreferenceUseCase(
    private val preferenceStorage: PreferenceStorage) : SingleShotUseCase<String, Unit>() {

    override fun execute(parameters: String) {
        preferenceStorage.setDraftMessage(parameters)
    }
}
