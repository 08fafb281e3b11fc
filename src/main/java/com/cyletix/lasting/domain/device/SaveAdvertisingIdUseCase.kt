/*
 * Stores the given string as the advertising id in preference storage. The result is Unit unless
 * the store throws.
 */
package com.cyletix.lasting.domain.device

import com.cyletix.lasting.data_source.prefs.PreferenceStorage
import com.cyletix.lasting.domain.common.UseCase

class SaveAdvertisingIdUseCase(private val preferenceStorage: PreferenceStorage) :
    UseCase<String, Unit>() {

    override fun execute(parameters: String) {
        preferenceStorage.advertisingId = parameters
    }
}
