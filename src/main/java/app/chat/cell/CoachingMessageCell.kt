package app.chat.cell

import com.cyletix.lasting.data.messages.Message

/**
 * The mutable flags are constructor properties, so marking a cell changes equals and hashCode.
 */
data class CoachingMessageCell private constructor(
    override val message: Message,
    override var isFirstMessage: Boolean,
    override var isLastMessage: Boolean,
    val isUnread: Boolean,
    val showLabel: Boolean,
) : MessageCell() {

    /** Whether the coach's label may show on this cell (on a first message); not part of equals. */
    @JvmField
    var showAvatar: Boolean = true

    /**
     * New cells always start first in their run and with the label shown.
     */
    constructor(message: Message, isLastMessage: Boolean, isUnread: Boolean) :
        this(message, true, isLastMessage, isUnread, true)

    override fun markNotFirstMessage() {
        isFirstMessage = false
    }

    override fun markNotLastMessage() {
        isLastMessage = false
    }

}
