package app.preferences.actions

import app.prefs.PreferenceStorage
import app.usecase.SingleShotUseCase

/**
 * Gets the partner pairing flag stored for the given id
 */
class GetPartnerPairingOnceFlag(private val preferenceStorage: PreferenceStorage) :
        SingleShotUseCase<Long, Boolean>() {
    override fun execute(parameters: Long): Boolean {
        // Reads the key built by SetPartnerPairingOnceFlag. A missing value fails the cast to
        // Boolean.
        return preferenceStorage.getTypedPreference(Boolean::class.java,
                "${parameters}SHOW_PARTNER_PAIRING_ONCE_KEY") as Boolean
    }
}
