/*
 * Serializable response with a nullable list of session comparison ids; null and an empty list
 * stay distinct.
 */
package app.usersession.responses

import app.domain.response.SerializableResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.garvovel.core.domain.usecase.userSession.responses.UnreadSessionComparisonIdsResponse")
data class UnreadSessionComparisonIdsResponse(
    val ids: List<Long>?,
) : SerializableResponse()
