/*
 * Reads the last activity timestamp string from preference storage, where
 * SaveActivityTimestampUseCase writes it.
 */
package com.cyletix.lasting.domain.activity

import com.cyletix.lasting.data_source.prefs.PreferenceStorage
import com.cyletix.lasting.domain.common.UseCase

class GetActivityTimestampUseCase(
    private val preferenceStorage: PreferenceStorage): UseCase<Unit, String>() {

    override fun execute(parameters: Unit): String {
        return preferenceStorage.lastActivityTimestamp
    }
}
