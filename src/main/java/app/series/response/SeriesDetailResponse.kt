/*
 * Series detail response with one series and its related sessions, where included falls back to an
 * empty list when absent.
 */
package app.series.response

import app.session.response.SessionData2
import app.domain.response.SerializableResponse
import kotlinx.serialization.Serializable

@Serializable
data class SeriesDetailResponse(
    val data: SeriesData,
    val included: List<SessionData2> = emptyList()
) : SerializableResponse()
