/*
 * Reads the last received reflection date from preference storage as a plain string.
 * SaveLastReceivedReflectionDateUseCase writes the same property.
 */
package com.cyletix.lasting.domain.messages

import com.cyletix.lasting.data_source.prefs.PreferenceStorage
import com.cyletix.lasting.domain.common.UseCase

class GetLastReceivedReflectionDateUseCase(private val preferenceStorage: PreferenceStorage) :
    UseCase<Unit, String>() {
    override fun execute(parameters: Unit): String {
        return preferenceStorage.lastReceivedReflectionDate
    }
}
