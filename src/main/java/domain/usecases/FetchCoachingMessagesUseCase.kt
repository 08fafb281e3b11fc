/*
 * Use case that takes no input and returns whatever the repository's coaching message fetch
 * returns.
 */
package domain.usecases

import com.cyletix.lasting.data.messages.MessagesRepository
import app.usecase.SingleShotUseCase

class FetchCoachingMessagesUseCase(
    private val repository: MessagesRepository) : SingleShotUseCase<Unit, Any?>() {

    override fun execute(parameters: Unit) = repository.fetchCoachingMessages()

}
