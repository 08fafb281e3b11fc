package app.preferences.actions

import app.prefs.PreferenceStorage
import app.usecase.SingleShotUseCase

/**
 * Gets the stored account timestamp for the given id
 */

class GetAccountTimestamp(private val preferenceStorage: PreferenceStorage) :
        SingleShotUseCase<Long, String?>() {
    override fun execute(parameters: Long): String? {
        // The key must match StoreAccountTimestamp, so id 7 reads "7account_timestamp". Null when
        // nothing is stored.
        return preferenceStorage.getTypedPreference(String::class.java, "${parameters}account_timestamp") as String?
    }
}
