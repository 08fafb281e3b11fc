package domain.usecases

import app.prefs.PreferenceStorage
import app.usecase.SingleShotUseCase

class GetPreferenceFlagUseCase(
    private val preferenceStorage: PreferenceStorage) : SingleShotUseCase<Unit, String>() {

    /**
     * No input; gives the stored date of the last received reflection.
     */
    override fun execute(parameters: Unit) = preferenceStorage.getLastReceivedReflectionDate()
}
