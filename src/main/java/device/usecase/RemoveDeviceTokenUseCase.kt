package device.usecase

import app.prefs.PreferenceStorage
import domain.SingleShotUseCase

class RemoveDeviceTokenUseCase(private val preferenceStorage: PreferenceStorage) : SingleShotUseCase<String, Unit>() {
    /**
     * The String parameter is the token to remove. It is passed unchanged.
     */
    override fun execute(parameters: String) {
        preferenceStorage.removeDeviceToken(parameters)
    }
}
