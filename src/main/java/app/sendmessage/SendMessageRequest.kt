/*
 * Serializable body for a send-message request: an optional inner message carrying client id, text
 * and a nullable coaching session id, with snake_case JSON names and fixed serial names.
 */
package app.sendmessage

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.garvovel.core.domain.usecase.message.requests.SendMessageRequest")
data class SendMessageRequest(
    val message: MessageRequest? = null,
){
    @Serializable
    @SerialName("com.garvovel.core.domain.usecase.message.requests.SendMessageRequest.MessageRequest")
    data class MessageRequest(
        @SerialName("client_id") val clientId: String,
        val text: String,
        @SerialName("coaching_session_id") val coachingSessionId: Long?,
    )
}
