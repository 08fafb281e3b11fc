/*
 * Contract for keeping a message list locally: read it, set it, or clear it.
 */
package com.cyletix.lasting.data.messages

interface MessagesLocalRepository {
    fun getMessages(): List<Message>
    fun setMessages(messages: List<Message>)
    fun clearData()
}
