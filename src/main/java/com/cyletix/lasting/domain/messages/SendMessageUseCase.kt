/*
 * Sends a message request through the messages repository and returns the resulting message.
 */
package com.cyletix.lasting.domain.messages

import com.cyletix.lasting.data.messages.Message
import com.cyletix.lasting.data.messages.MessagesRepository
import com.cyletix.lasting.data.messages.requests.SendMessageRequest
import com.cyletix.lasting.domain.common.UseCase

class SendMessageUseCase(
    private val repository: MessagesRepository
) : UseCase<SendMessageRequest, Message>() {
    override fun execute(parameters: SendMessageRequest): Message {
        // A null result from the repository becomes an IllegalArgumentException with the text
        // "Message is invalid", so callers never receive null.
        return requireNotNull(repository.sendMessage(parameters)) { "Message is invalid" }
    }
}
