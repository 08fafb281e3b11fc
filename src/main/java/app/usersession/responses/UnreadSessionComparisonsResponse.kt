/*
 * Serializable response carrying a non-null list of SessionData2 entries, identified in encoded
 * form by its fixed serial name.
 */
package app.usersession.responses

import app.domain.response.SerializableResponse
import app.session.response.SessionData2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.garvovel.core.domain.usecase.userSession.responses.UnreadSessionComparisonsResponse")
data class UnreadSessionComparisonsResponse(
    val data: List<SessionData2>,
) : SerializableResponse()
