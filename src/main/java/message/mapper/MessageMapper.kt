/*
 * Converts a message API response into the domain Message by copying its attributes and turning
 * the optional timestamps into local date-times.
 */
package message.mapper

import com.garvovel.core.domain.model.Message
import app.message.response.MessagesDataResponse2
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

object MessageMapper {
    /**
     * Throws if the response has no id. createdAt and readAt stay null when absent; otherwise they
     * are converted in the device's current default time zone, so the same message can map to
     * different local times.
     */
    fun toMessage(response: MessagesDataResponse2): Message {
        return Message(
            id = response.id!!, // 'response.id!!' is used to assert that 'id' is not null.
            text = response.attributes.text,
            userId = response.attributes.fromUserId,
            clientId = response.attributes.clientId,
            createdAt = response.attributes.createdAt?.toLocalDateTime(TimeZone.currentSystemDefault()),
            coachingSessionId = response.attributes.coachingSessionId,
            readAt = response.attributes.readAt?.toLocalDateTime(TimeZone.currentSystemDefault())
        )
    }
}
