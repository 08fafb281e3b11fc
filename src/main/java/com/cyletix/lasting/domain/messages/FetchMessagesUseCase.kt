/*
 * Returns the message list, using the local store when that is allowed and not empty. Otherwise it
 * fetches from the remote repository and saves that result locally.
 */
package com.cyletix.lasting.domain.messages

import com.cyletix.lasting.data.messages.Message
import com.cyletix.lasting.data.messages.MessagesLocalRepository
import com.cyletix.lasting.data.messages.MessagesRepository
import com.cyletix.lasting.data_source.extensions.TAG
import com.cyletix.lasting.domain.common.UseCase
import timber.log.Timber

class FetchMessagesUseCase(
    private val repository: MessagesRepository,
    private val localRepository: MessagesLocalRepository
) : UseCase<Boolean, List<Message>>() {
    override fun execute(parameters: Boolean): List<Message> {
        Timber.tag(TAG()).i("Fetching messages")
        // True reads the local copy first, and an empty local list counts as missing, so it falls
        // back to a fetch. False always fetches and overwrites the local copy.
        val list = if (parameters) {
            val local = localRepository.getMessages()
            if (local.isEmpty()) {
                repository.fetchMessages().also { localRepository.setMessages(it) }
            } else {
                local
            }
        } else {
            repository.fetchMessages().also { localRepository.setMessages(it) }
        }
        return list
    }
}
