package device.usecase

import app.prefs.PreferenceStorage
import app.usecase.SingleShotUseCase

class RemoveDeviceTokenUseCase(private val preferenceStorage: PreferenceStorage) : SingleShotUseCase<String, Unit>() {
    /**
     * The String parameter is the token to remove: the stored token is cleared when it is this one.
     */
    override fun execute(parameters: String) {
        if (preferenceStorage.getFirebaseToken() == parameters) preferenceStorage.setFirebaseToken(null)
    }
}
