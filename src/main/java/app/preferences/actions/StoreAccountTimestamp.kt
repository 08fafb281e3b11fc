/*
 * Stores the pair's string under "<id>account_timestamp" with no separator; for example, id 7
 * gives the key "7account_timestamp", which GetAccountTimestamp reads.
 */
package app.preferences.actions

import app.prefs.PreferenceStorage
import app.usecase.SingleShotUseCase

/**
 * Stores the account timestamp for the given id
 */

class StoreAccountTimestamp(private val preferenceStorage: PreferenceStorage) : SingleShotUseCase<Pair<Long, String>, Unit>() {
    override fun execute(parameters: Pair<Long, String>) {
        preferenceStorage.putPreference("${parameters.first}account_timestamp", parameters.second)
    }
}
