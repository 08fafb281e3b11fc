/*
 * Passes straight through to the messages repository to get the coaching messages. It takes no
 * input and neither caches nor sorts the result.
 */
package com.cyletix.lasting.domain.messages

import com.cyletix.lasting.data.messages.Message
import com.cyletix.lasting.data.messages.MessagesRepository
import com.cyletix.lasting.domain.common.UseCase

class FetchCoachingMessagesUseCase(
    private val repository: MessagesRepository
) : UseCase<Unit, List<Message>>() {
    override fun execute(parameters: Unit): List<Message> {
        return repository.fetchCoachingMessages()
    }
}
