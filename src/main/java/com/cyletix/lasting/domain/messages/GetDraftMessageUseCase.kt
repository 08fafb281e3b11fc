/*
 * Reads the saved draft message from preference storage. SaveDraftMessageUseCase writes the same
 * property.
 */
package com.cyletix.lasting.domain.messages

import com.cyletix.lasting.data_source.prefs.PreferenceStorage
import com.cyletix.lasting.domain.common.UseCase

class GetDraftMessageUseCase(private val preferenceStorage: PreferenceStorage) :
    UseCase<Unit, String>() {
    override fun execute(parameters: Unit): String {
        return preferenceStorage.draftMessage
    }
}
