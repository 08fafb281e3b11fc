/*
 * Declared as a use case over the messages repository that takes no input and returns no result.
 */
package com.cyletix.lasting.domain.messages

import com.cyletix.lasting.data.messages.MessagesRepository
import com.cyletix.lasting.domain.common.UseCase

class ReSendMessageUseCase(
    private val repository: MessagesRepository
) : UseCase<Unit, Unit>() {
    override fun execute(parameters: Unit) {
        TODO("Not yet implemented")
    }
}
