/*
 * Logs the given timestamp string, then stores it as the last activity timestamp in preference
 * storage, where GetActivityTimestampUseCase reads it back.
 */
package com.cyletix.lasting.domain.activity

import com.cyletix.lasting.data_source.extensions.TAG
import com.cyletix.lasting.data_source.prefs.PreferenceStorage
import com.cyletix.lasting.domain.common.UseCase

import timber.log.Timber

class SaveActivityTimestampUseCase(
    private val preferenceStorage: PreferenceStorage
) : UseCase<String, Unit>() {

    override fun execute(parameters: String) {
        Timber.tag(TAG()).i("Saving activity timestamp: $parameters")
        preferenceStorage.lastActivityTimestamp = parameters
    }
}
