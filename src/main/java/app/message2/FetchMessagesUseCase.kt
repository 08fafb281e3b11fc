/*
 * Loader that logs an info line and then asks the repository for messages.
 */
package app.message2

import app.util.tag
import app.message3.MessageRepository
import app.domain.response.BaseLoader

import com.garvovel.core.domain.model.Message

import io.github.aakira.napier.Napier

class FetchMessagesUseCase(
    private val repository: MessageRepository
) : BaseLoader<Boolean, List<Message>>() {
    /**
     * The Boolean input is passed straight through as the repository's include-group-messages
     * flag.
     */
    override suspend fun doExecute(includeGroupMessages: Boolean): List<Message> {
        Napier.i("Fetching messages", tag = tag())
        return repository.fetchMessages(includeGroupMessages)
    }
}
