/*
 * Builds a send request from a domain Message and returns the Message that the repository gives
 * back.
 */
package app.message2

import app.message3.MessageRepository
import app.sendmessage.SendMessageRequest
import app.sendmessage.SendMessageRequest.MessageRequest
import app.domain.response.BaseLoader

import com.garvovel.core.domain.model.Message

class CreateMessageUseCase(
    private val repository: MessageRepository
) : BaseLoader<Message, Message>() {
    override suspend fun doExecute(input: Message): Message {
        // Only clientId, text and coachingSessionId are copied; a null clientId makes the !! throw
        // before the repository is called.
        val messageRequest = input.run {
            MessageRequest(
                clientId = clientId!!,
                text = text,
                coachingSessionId = coachingSessionId
            )
        }
        val request = SendMessageRequest(messageRequest)

        return repository.sendMessage(request)
    }

}
