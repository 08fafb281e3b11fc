package domain.usecases

import com.cyletix.lasting.data.messages.Message
import com.cyletix.lasting.data.messages.MessagesLocalRepository
import com.cyletix.lasting.data.messages.MessagesRepository
import usecase.SingleShotUseCase
import logging.Logger2
import app.util.AppUtils

class GetMessagesUseCase(
    private val repository: MessagesRepository,
    private val localRepository: MessagesLocalRepository) : SingleShotUseCase<Boolean, List<Message>>() {

    /**
     * True prefers the local copy, and an empty local list counts as a miss. Every network fetch
     * overwrites the local messages before returning.
     */
    override fun execute(parameters: Boolean): List<Message> {
        Logger2.tag(AppUtils.getTag(this))
        Logger2.v("Fetching messages")
        return if (parameters) {
            localRepository.getMessages().takeIf { it.isNotEmpty() }
                ?: repository.fetchMessages()
                    .also { localRepository.setMessages(it) }
        } else {
            repository.fetchMessages().also { localRepository.setMessages(it) }
        }
    }

}
