/*
 * Serializable response wrapping message data; a missing data field decodes as an empty list.
 */
package app.message.response

import app.domain.response.SerializableResponse
import kotlinx.serialization.Serializable

@Serializable
data class GetCoachingSessionResponse(val data: List<MessagesDataResponse2> = emptyList()) : SerializableResponse()
