/*
 * Received-message chat cell; the public constructor sets isFirstMessage true, and the mark
 * methods can only clear either position flag.
 */
package app.chat.cell

import com.cyletix.lasting.data.messages.Message

data class ReceivedMessageCell private constructor(
    override val message: Message,
    override var isFirstMessage: Boolean,
    override var isLastMessage: Boolean,
    val isUnread: Boolean,
) : MessageCell() {
    /**
     * Declared in the body, these flags are left out of equals, hashCode and copy.
     */
    var highlighted = false
    var pinned = false
    var blurMessage = false
    var showBlurLabel = false

    constructor(message: Message, isLastMessage: Boolean, isUnread: Boolean) :
        this(message, true, isLastMessage, isUnread)

    override fun markNotFirstMessage() {
        isFirstMessage = false
    }

    override fun markNotLastMessage() {
        isLastMessage = false
    }
}
