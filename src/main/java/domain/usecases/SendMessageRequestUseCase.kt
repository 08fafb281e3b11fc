/*
 * Use case that passes an already built send request straight to the messages repository and
 * returns its untyped result.
 */
package domain.usecases

import com.cyletix.lasting.data.messages.MessagesRepository
import com.cyletix.lasting.data.messages.requests.SendMessageRequest
import app.usecase.SingleShotUseCase

class SendMessageRequestUseCase(
    private val messagesRepository: MessagesRepository) : SingleShotUseCase<SendMessageRequest, Any?>() {

    override fun execute(parameters: SendMessageRequest) = messagesRepository.sendMessage(parameters)

}
