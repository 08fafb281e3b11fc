package domain.usecases

import app.prefs.PreferenceStorage
import usecase.SingleShotUseCase

class GetPreferenceFlagUseCase(
    private val preferenceStorage: PreferenceStorage) : SingleShotUseCase<Unit, Any?>() {

    /**
     * No input; the flag comes back untyped as Any? from storage.
     */
    override fun execute(parameters: Unit) = preferenceStorage.getPreferenceFlag()
}
