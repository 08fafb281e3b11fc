/*
 * Holds messages in memory as an immutable set that each write replaces as a whole. The list
 * returned by messages is a copy of that set. Duplicate detection and replacement depend on
 * Message equality.
 */
package app.message

import com.garvovel.core.domain.model.Message
import io.github.aakira.napier.Napier

class LocalMessageStore : MessageStore {
    private var messageSet: Set<Message> = emptySet()

    override fun updateMessage(message: Message) {
        Napier.i(tag = kv.j_2.q0(this), message = "updating message [${message.id}] in local cache")

        // an equal entry is replaced by the updated instance
        val updatedSet = messageSet.toMutableSet()
        with(updatedSet) {
            // The remove is needed because adding to a set keeps the element already there, so
            // without it the new instance would be dropped. The replaced entry moves to the end,
            // so updating the first of three messages makes it last.
            if (contains(message)) {
                remove(message)
            }
            add(message)
        }
        messageSet = updatedSet.toSet()
    }

    override fun clearData() {
        Napier.i(tag = kv.j_2.q0(this), message = "clearing messages in local cache")
        messageSet = emptySet()
    }

    override var messages: List<Message>
        get() {
            Napier.i(tag = kv.j_2.q0(this), message = "getting messages [${messageSet.size}] from local cache")
            return messageSet.toList()
        }
        set(value) {
            Napier.i(tag = kv.j_2.q0(this), message = "setting messages to local cache")
            // Equal messages in the list collapse to one, and the first one is kept.
            messageSet = value.toSet()
        }
}
