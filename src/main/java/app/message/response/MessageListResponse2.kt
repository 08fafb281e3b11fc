/*
 * Serializable message-list response; its data field has no default, so input must include it.
 */
package app.message.response

import app.domain.response.SerializableResponse
import kotlinx.serialization.Serializable

@Serializable
data class MessageListResponse(val data: List<MessagesDataResponse2>) : SerializableResponse()
