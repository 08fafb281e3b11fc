package domain.usecases

import app.prefs.PreferenceStorage
import usecase.SingleShotUseCase

class GetPreferenceValueUseCase(
    private val preferenceStorage: PreferenceStorage) : SingleShotUseCase<Unit, Any?>() {

    /**
     * No input; the stored value is passed back untyped as Any?.
     */
    override fun execute(parameters: Unit) = preferenceStorage.getPreferenceValue()
}
