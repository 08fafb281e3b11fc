/*
 * Puts a message's client id, text and session id into a send request and passes it to the
 * repository.
 */
package domain.usecases

import com.cyletix.lasting.data.messages.Message
import com.cyletix.lasting.data.messages.MessagesRepository
import com.cyletix.lasting.data.messages.requests.SendMessageRequest
import app.usecase.SingleShotUseCase

class SendMessageUseCase(
    private val messagesRepository: MessagesRepository) : SingleShotUseCase<Message, Any?>() {

    override fun execute(parameters: Message): Any? {
        // clientId is asserted non-null, so a message without one throws before anything is sent.
        val request = SendMessageRequest.MessageRequest(
            clientId = parameters.clientId!!,
            text = parameters.text,
            coachingSessionId = parameters.coachingSessionId
        ).let { SendMessageRequest(it) }
        return messagesRepository.sendMessage(request)
    }

}
