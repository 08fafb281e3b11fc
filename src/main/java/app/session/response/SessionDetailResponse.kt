/*
 * Serializable response holding one SessionData2 plus its included items, which default to an
 * empty list when the input omits them.
 */
package app.session.response

import app.domain.response.SerializableResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.garvovel.core.domain.usecase.session.responses.SessionDetailResponse")
data class SessionDetailResponse(
    val data: SessionData2,
    val included: List<SessionIncluded> = emptyList()
) : SerializableResponse()
