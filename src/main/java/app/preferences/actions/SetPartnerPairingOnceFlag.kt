package app.preferences.actions

import app.prefs.PreferenceStorage
import app.usecase.SingleShotUseCase

/**
 * Stores the partner pairing value under a key prefixed with the given id
 */

class SetPartnerPairingOnceFlag(private val preferenceStorage: PreferenceStorage) :
        SingleShotUseCase<Pair<Long, Boolean>, Unit>() {
    override fun execute(parameters: Pair<Long, Boolean>) {
        // The id is prepended with no separator, so id 42 gives "42SHOW_PARTNER_PAIRING_ONCE_KEY".
        // The value is written as a string.
        preferenceStorage.putPreference(
                "${parameters.first}SHOW_PARTNER_PAIRING_ONCE_KEY", parameters.second)
    }
}
