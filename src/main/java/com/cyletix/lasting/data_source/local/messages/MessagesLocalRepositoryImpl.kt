/*
 * Caches messages in memory as an insertion-ordered set that each write replaces; clearData resets
 * it to empty.
 */
package com.cyletix.lasting.data_source.local.messages

import com.cyletix.lasting.data.messages.Message
import com.cyletix.lasting.data.messages.MessagesLocalRepository
import com.cyletix.lasting.data_source.extensions.TAG
import timber.log.Timber

class MessagesLocalRepositoryImpl : MessagesLocalRepository {

    private var cachedMessages = setOf<Message>()

    /**
     * Has no override, so it is reachable only through this concrete class.
     */
    fun updateMessage(message: Message) {
        Timber.tag(TAG()).i("updating message [${message.id}] in local cache")

        val newMessages = cachedMessages.toMutableSet()

        // A set's add keeps the existing equal element, so removing first stores the new instance
        // and moves it to the end of the order.
        if (newMessages.contains(message)) {
            newMessages.remove(message)
            newMessages.add(message)
        } else {
            newMessages.add(message)
        }

        cachedMessages = newMessages.toSet()
    }

    override fun getMessages(): List<Message> {
        Timber.tag(TAG()).i("getting messages [${cachedMessages.size}] from local cache")

        return cachedMessages.toList()
    }

    override fun setMessages(messages: List<Message>) {
        Timber.tag(TAG()).i("setting messages to local cache")

        cachedMessages = messages.toSet()
    }

    override fun clearData() {
        cachedMessages = setOf()
    }
}
