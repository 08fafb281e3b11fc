/*
 * Saves the given string as the Firebase token in preference storage, which
 * UpdateDeviceInfoUseCase later reads.
 */
package device.usecase

import app.prefs.PreferenceStorage
import app.usecase.SingleShotUseCase

class SaveDeviceTokenUseCase(private val preferenceStorage: PreferenceStorage): SingleShotUseCase<String, Unit>() {
    override fun execute(parameters: String) {
        preferenceStorage.setFirebaseToken(parameters)
    }
}
