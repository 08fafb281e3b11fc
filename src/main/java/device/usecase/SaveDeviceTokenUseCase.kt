package device.usecase

import app.prefs.PreferenceStorage
import domain.SingleShotUseCase

class SaveDeviceTokenUseCase(private val preferenceStorage: PreferenceStorage): SingleShotUseCase<String, Unit>() {
    /**
     * The String parameter is the token. It is stored unchanged.
     */
    override fun execute(parameters: String) {
        preferenceStorage.saveDeviceToken(parameters)
    }
}
