/*
 * Contract for fetching regular and coaching messages, sending a message, and marking the coaching
 * chat opened.
 */
package com.cyletix.lasting.data.messages

import com.cyletix.lasting.data.messages.requests.SendMessageRequest

interface MessagesRepository {

    fun fetchMessages(): List<Message>
    fun fetchCoachingMessages(): List<Message>

    fun sendMessage(request: SendMessageRequest): Message?

    fun markUserCoachingChatOpened(): Boolean
}
