package domain.usecases

import app.prefs.PreferenceStorage
import app.usecase.SingleShotUseCase

class GetPreferenceValueUseCase(
    private val preferenceStorage: PreferenceStorage) : SingleShotUseCase<Unit, String>() {

    /**
     * No input; gives the stored date the messages were last opened.
     */
    override fun execute(parameters: Unit) = preferenceStorage.getLastOpenedDate()
}
