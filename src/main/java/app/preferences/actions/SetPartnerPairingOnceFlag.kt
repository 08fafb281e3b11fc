package app.preferences.actions

import app.prefs.PreferenceStorage
import app.usecase.SingleShotUseCase

/**
 * Stores the partner pairing value under a key prefixed with the given id
 */

class SetPartnerPairingOnceFlag(private val preferenceStorage: PreferenceStorage) :
        SingleShotUseCase<Pair<Long, String>, Unit>() {
    override fun execute(parameters: Pair<Long, String>) {
        // The id is prepended with no separator, so id 42 gives "42SHOW_PARTNER_PAIRING_ONCE_KEY".
        // The value is written as a string.
        preferenceStorage.putString(
                "${parameters.first}SHOW_PARTNER_PAIRING_ONCE_KEY", parameters.second)
    }
}
