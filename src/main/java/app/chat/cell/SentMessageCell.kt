/*
 * Sent-message chat cell; its public constructor sets isFirstMessage and isUnread to true, and the
 * mark methods clear the two position flags.
 */
package app.chat.cell

import com.cyletix.lasting.data.messages.Message

data class SentMessageCell private constructor(
    override val message: Message,
    override var isFirstMessage: Boolean,
    override var isLastMessage: Boolean,
    val isUnread: Boolean,
    val sendingFailed: Boolean?
) : MessageCell() {

    /**
     * A null sendingFailed is a third state beside true and false.
     */
    constructor(message: Message, isLastMessage: Boolean, sendingFailed: Boolean?) :
        this(message, true, isLastMessage, true, sendingFailed)

    override fun markNotFirstMessage() {
        isFirstMessage = false
    }

    override fun markNotLastMessage() {
        isLastMessage = false
    }
}
