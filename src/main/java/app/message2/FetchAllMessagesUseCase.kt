/*
 * Loader with no input that returns the message list from the repository's sync call.
 */
package app.message2

import app.message3.MessageRepository
import app.domain.response.BaseLoader

import com.garvovel.core.domain.model.Message

class FetchAllMessagesUseCase(
    private val repository: MessageRepository
) : BaseLoader<Unit, List<Message>>() {
    override suspend fun doExecute(input: Unit): List<Message> =
        repository.syncMessages()
}
