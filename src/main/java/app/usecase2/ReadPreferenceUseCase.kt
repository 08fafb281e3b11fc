package app.usecase2

import app.prefs.PreferenceStorage
import app.usecase.SingleShotUseCase

class ReadPreferenceUseCase(
    private val preferenceStorage: PreferenceStorage,
) : SingleShotUseCase<Unit, Any?>() {

    /**
     * Takes no input and returns whatever the preference storage reads.
     */
    override fun execute(params: Unit): Any? {
        return preferenceStorage.getLoginSessionTimestamp()
    }
}
