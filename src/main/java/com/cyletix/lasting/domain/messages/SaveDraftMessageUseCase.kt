/*
 * Stores the given text as the draft message in preference storage, replacing any earlier draft.
 * GetDraftMessageUseCase reads it back.
 */
package com.cyletix.lasting.domain.messages

import com.cyletix.lasting.data_source.prefs.PreferenceStorage
import com.cyletix.lasting.domain.common.UseCase

class SaveDraftMessageUseCase(private val preferenceStorage: PreferenceStorage) :
    UseCase<String, Unit>() {
    override fun execute(parameters: String) {
        preferenceStorage.draftMessage = parameters
    }
}
