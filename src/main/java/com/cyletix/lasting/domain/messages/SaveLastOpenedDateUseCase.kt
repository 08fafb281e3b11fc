/*
 * Writes the given string as the last opened date in preference storage, overwriting the previous
 * value. GetLastOpenedDateUseCase reads it back.
 */
package com.cyletix.lasting.domain.messages

import com.cyletix.lasting.data_source.prefs.PreferenceStorage
import com.cyletix.lasting.domain.common.UseCase

class SaveLastOpenedDateUseCase(private val preferenceStorage: PreferenceStorage) :
    UseCase<String, Unit>() {
    override fun execute(parameters: String) {
        preferenceStorage.lastOpenedDate = parameters
    }
}
