/*
 * Contract for a message cache that can be read, replaced, updated per message, or cleared.
 */
package app.message

import com.garvovel.core.domain.model.Message

interface MessageStore {
    var messages: List<Message>

    fun updateMessage(message: Message)
    fun clearData()
}
