/*
 * Stores a timestamp string for a user. The pair's first item is the user id, which is put in
 * front of "account_timestamp" to form the key GetAccountTimestampUseCase reads.
 */
package com.cyletix.lasting.domain.prefs

import com.cyletix.lasting.data_source.prefs.PreferenceStorage
import com.cyletix.lasting.domain.common.UseCase

open class SetAccountTimestampUseCase constructor(private val preferenceStorage: PreferenceStorage) :
    UseCase<Pair<Long, String>, Unit>() {
    override fun execute(parameters: Pair<Long, String>) {
        return preferenceStorage.setUserPref("${parameters.first}account_timestamp", parameters.second)
    }
}
