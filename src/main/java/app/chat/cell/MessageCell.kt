/*
 * Abstract chat cell for a Message plus first and last flags, which subclasses clear through the
 * two mark methods.
 */
package app.chat.cell

import com.cyletix.lasting.data.messages.Message

abstract class MessageCell : ChatCell() {
    abstract val message: Message
    abstract val isFirstMessage: Boolean
    abstract val isLastMessage: Boolean

    abstract fun markNotFirstMessage()
    abstract fun markNotLastMessage()
}
