/*
 * Loads sessions and series from the server over the injected Ktor HttpClient. Each method hands
 * executeRequest a lambda that sends a GET to a relative path and decodes the body into a response
 * class. A mapper then converts that response into domain models, so the response classes and
 * their mappers must stay in step.
 */
package session.remote

import com.garvovel.core.domain.model.Series
import com.garvovel.core.domain.model.Session
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import network.executeRequest
import app.series.SeriesMapper
import app.series.response.SeriesListResponse2
import app.session2.SessionMapper
import app.session.response.SessionDetailResponse
import app.session.response.SessionListResponse

class SessionRemoteDataSourceImpl(
    val apiClient: HttpClient
) : SessionRemoteDataSource {

    /**
     * filterNotNull drops entries the mapper returns as null, so the result can be shorter than
     * the response's list.
     */
    override suspend fun fetchSessions(): List<Session> {
        return SessionMapper.fromListResponse(
            executeRequest(apiClient) { it.get("sessions").body<SessionListResponse>() }
        ).filterNotNull()
    }

    /**
     * The path carries no id, so the response alone decides which session is returned.
     */
    override suspend fun fetchNextSession(): Session {
        return SessionMapper.fromResponse(
            executeRequest(apiClient) { it.get("users/next_session").body<SessionDetailResponse>() }
        )
    }

    /**
     * For example, sessionId 42 produces the path sessions/42.
     */
    override suspend fun fetchSessionById(sessionId: Long): Session {
        return SessionMapper.fromResponse(
            executeRequest(apiClient) { it.get("sessions/$sessionId").body<SessionDetailResponse>() }
        )
    }

    /**
     * The id is written into the path as plain decimal text.
     */
    override suspend fun fetchSeriesRecommendationsBySessionId(sessionId: Long): List<Series> {
        // Unlike fetchSessions, no null filtering is applied to the mapped list.
        return SeriesMapper.toSeriesList(
            executeRequest(apiClient) { it.get("sessions/$sessionId/series_recommendations").body<SeriesListResponse2>() }
        )
    }
}
