/*
 * Loader that forwards an already built SendMessageRequest to the repository and returns its
 * Message, unlike CreateMessageUseCase, which builds the request itself.
 */
package app.message2

import app.message3.MessageRepository
import app.sendmessage.SendMessageRequest
import app.domain.response.BaseLoader

import com.garvovel.core.domain.model.Message

class SendMessageUseCase(
    private val repository: MessageRepository
) : BaseLoader<SendMessageRequest, Message>() {
    override suspend fun doExecute(input: SendMessageRequest): Message =
        repository.sendMessage(input)
}
