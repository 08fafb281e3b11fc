/*
 * Returns messages, reading a local cache when asked to and otherwise fetching remotely and
 * refreshing the cache.
 */
package domain.usecases

import com.cyletix.lasting.data.messages.Message
import com.cyletix.lasting.data.messages.MessagesLocalRepository
import com.cyletix.lasting.data.messages.MessagesRepository
import app.usecase.SingleShotUseCase
import timber.log.Timber
import app.util.AppUtils

class GetMessagesUseCase(
    private val repository: MessagesRepository,
    private val localRepository: MessagesLocalRepository) : SingleShotUseCase<Boolean, List<Message>>() {

    override fun execute(parameters: Boolean): List<Message> {
        Timber.tag(AppUtils.getTag(this))
        Timber.v("Fetching messages")
        // When true, a non-empty cached list is returned as it is; an empty cache falls through to
        // a remote fetch, whose result is then stored.
        return if (parameters) {
            localRepository.getMessages().takeIf { it.isNotEmpty() }
                ?: repository.fetchMessages()
                    .also { localRepository.setMessages(it) }
        } else {
            repository.fetchMessages().also { localRepository.setMessages(it) }
        }
    }

}
