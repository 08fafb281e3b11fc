/*
 * Keeps messages in memory for the local repository. setMessages replaces the whole collection,
 * getMessages hands back a new list built from it, and clearData empties it.
 */
package messagecache

import com.cyletix.lasting.data.messages.Message
import com.cyletix.lasting.data.messages.MessagesLocalRepository
import logging.Logger
import app.util.AppUtils.getSimpleClassName

class LocalMessagesCache : MessagesLocalRepository {

    /**
     * Stored as a set, so messages that are equal under Message.equals collapse into one entry.
     * For example, two equal messages passed to setMessages come back as a single item.
     */
    private var messages: Set<Message> = setOf<Message>()

    override fun clearData() {
        messages = setOf<Message>()
    }

    override fun getMessages(): List<Message> {
        Logger.tag(getSimpleClassName(this))
        Logger.d("getting messages [${messages.size}] from local cache")
        return messages.toList()
    }


    override fun setMessages(messages: List<Message>) {
        Logger.tag(getSimpleClassName(this))
        Logger.d("setting messages to local cache")
        this.messages = messages.toSet()
    }
}
