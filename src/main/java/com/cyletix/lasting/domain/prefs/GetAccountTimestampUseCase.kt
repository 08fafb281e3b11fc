/*
 * Reads a per-user timestamp string from preferences under a key made by putting the user id in
 * front, so id 42 gives "42account_timestamp".
 */
package com.cyletix.lasting.domain.prefs

import com.cyletix.lasting.data_source.prefs.PreferenceStorage
import com.cyletix.lasting.domain.common.UseCase

open class GetAccountTimestampUseCase constructor(private val preferenceStorage: PreferenceStorage) :
    UseCase<Long, String>() {
    override fun execute(parameters: Long): String {

        return preferenceStorage.getUserPref("${parameters}account_timestamp", String::class.java) as String
    }
}
