/*
 * Implements the coaching session repository over HTTP using the injected Ktor client. Every call
 * is wrapped in executeRequest with that shared client. Four methods POST to a coaching_sessions
 * path, decode the reply as CoachingResponse2 and convert it into a CoachingSession through
 * CoachingSessionMapper. The fifth method issues a GET and returns the count from its reply
 * directly.
 */
package app.coaching

import app.coaching.request.CoachingRequest2
import app.coaching.request.SaveCoachingAnswersRequest2
import app.coaching2.CoachingSessionMapper
import coaching.response.CoachingResponse2
import coaching.response.CoachCompletedCountResponse
import com.garvovel.core.domain.model.CoachingSession
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import network.executeRequest

class CoachingRemoteDataSourceImpl(private val httpClient: HttpClient) :
    CoachingSessionRepository {

    /**
     * Despite the lookup-style name, this sends a POST with no body to the session's opened path
     * rather than a GET.
     */
    override suspend fun findSessionById(id: Long): CoachingSession {
        val response = executeRequest(httpClient) {
            post("coaching_sessions/$id/opened").body<CoachingResponse2>()
        }
        return CoachingSessionMapper.toCoachingSession(response)
    }

    /**
     * Sends the answers as the JSON body to the session's save_answers path and returns the
     * session decoded from the reply.
     */
    override suspend fun findSessionByIdWithOptions(
        id: Long,
        request: SaveCoachingAnswersRequest2
    ): CoachingSession {
        val response = executeRequest(httpClient) {
            post("coaching_sessions/$id/save_answers") {
                // The JSON content type tells content negotiation how to encode the request
                // object.
                contentType(ContentType.Application.Json)
                setBody(request)
            }.body<CoachingResponse2>()
        }
        return CoachingSessionMapper.toCoachingSession(response)
    }

    override suspend fun createSession(request: CoachingRequest2): CoachingSession {
        val response = executeRequest(httpClient) {
            // This fetch uses POST so the CoachingRequest2 can be sent as a JSON body.
            post("coaching_sessions/current") {
                contentType(ContentType.Application.Json)
                setBody(request)
            }.body<CoachingResponse2>()
        }
        return CoachingSessionMapper.toCoachingSession(response)
    }

    /**
     * Posts with no body to the completed path for this id and maps the reply like the other
     * session calls.
     */
    override suspend fun findSessionDetails(id: Long): CoachingSession {
        val response = executeRequest(httpClient) {
            post("coaching_sessions/$id/completed").body<CoachingResponse2>()
        }
        return CoachingSessionMapper.toCoachingSession(response)
    }

    /**
     * Uses a GET to read the completed-session count and returns the response's count field
     * unchanged, without going through the mapper.
     */
    override suspend fun countSessions(): Int {
        val response = executeRequest(httpClient) {
            get("coaching_sessions/completed/count").body<CoachCompletedCountResponse>()
        }
        return response.count
    }

}
