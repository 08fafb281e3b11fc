/*
 * Reads the last opened date from preference storage as a plain string. SaveLastOpenedDateUseCase
 * writes this value, and no parsing is done here.
 */
package com.cyletix.lasting.domain.messages

import com.cyletix.lasting.data_source.prefs.PreferenceStorage
import com.cyletix.lasting.domain.common.UseCase

class GetLastOpenedDateUseCase(private val preferenceStorage: PreferenceStorage) :
    UseCase<Unit, String>() {
    override fun execute(parameters: Unit): String {
        return preferenceStorage.lastOpenedDate
    }
}
