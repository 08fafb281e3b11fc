/*
 * Turns message API responses into Message domain objects. Each public overload unwraps its
 * response's data and hands every record to the private single-record mapper. That mapper rejects
 * records missing an id or creation time. The list overloads use mapNotNull, so rejected records
 * simply drop out of the returned list.
 */
package com.cyletix.lasting.data.messages.converter

import com.cyletix.lasting.data.messages.Message
import com.cyletix.lasting.data.messages.responses.GetCoachingSessionResponse
import com.cyletix.lasting.data.messages.responses.MessageListResponse
import com.cyletix.lasting.data.messages.responses.MessagesDataResponse
import com.cyletix.lasting.data.messages.responses.SendMessagesResponse

object MessagesConverter {
    fun fromResponse(response: GetCoachingSessionResponse) =
        response.data.mapNotNull { fromResponse(it) }

    fun fromResponse(response: SendMessagesResponse) = fromResponse(response.data)

    fun fromResponse(response: MessageListResponse) = response.data.mapNotNull { fromResponse(it) }

    private fun fromResponse(response: MessagesDataResponse): Message? {
        // A record with an id but a null createdAt, for example, maps to null here.
        return if (response.id != null && response.attributes.createdAt != null) {
            Message(
                id = response.id,
                clientId = response.attributes.clientId,
                coachingSessionId = response.attributes.coachingSessionId,
                createdAt = response.attributes.createdAt,
                readAt = response.attributes.readAt,
                userId = response.attributes.fromUserId,
                text = response.attributes.text
            )
        } else {
            null
        }
    }
}
