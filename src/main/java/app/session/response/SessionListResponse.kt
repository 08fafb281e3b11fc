/*
 * Serializable response holding many SessionData2 items; unlike the detail response, included has
 * no default, so decoding fails when it is absent.
 */
package app.session.response

import app.domain.response.SerializableResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.garvovel.core.domain.usecase.session.responses.SessionListResponse")
data class SessionListResponse(
    val data: List<SessionData2>,
    val included: List<SessionIncluded>
) : SerializableResponse()
