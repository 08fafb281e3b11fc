/*
 * Describes one message as a kotlinx.serialization model: an outer wrapper holds a nested
 * attributes object whose properties are mapped to kebab-case JSON keys.
 */
package app.message.response

import app.domain.response.BaseResponse2
import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name, not the Kotlin class name, identifies this type to the serializer.
 */
@Serializable
@SerialName("com.garvovel.core.domain.usecase.message.responses.MessagesDataResponse")
data class MessagesDataResponse2(
    val attributes: MessagesAttributesResponse,
) : BaseResponse2() {

    /**
     * Prints the class name without the trailing 2 and shows only the attributes.
     */
    override fun toString(): String = "MessagesDataResponse(attributes=$attributes)"

    /**
     * Only text may be left out, and then it decodes as empty. By default the other keys must be
     * present, with timestamps as ISO-8601 strings and null allowed for all but client-id.
     */
    @Serializable
    @SerialName("com.garvovel.core.domain.usecase.message.responses.MessagesDataResponse.MessagesAttributesResponse")
    data class MessagesAttributesResponse(

        @SerialName("from-user-id")
        val fromUserId: Long?,
        val text: String = "",
        @Serializable(with = InstantIso8601Serializer::class)
        @SerialName("created-at")
        val createdAt: Instant?,
        @SerialName("client-id")
        val clientId: String,
        @SerialName("coaching-session-id")
        val coachingSessionId: Long?,
        @Serializable(with = InstantIso8601Serializer::class)
        @SerialName("read-at")
        val readAt: Instant?,

        ) {

    }
}
