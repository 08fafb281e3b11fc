/*
 * Implements SingleRemoteDataSource over a Ktor HttpClient: each call runs its request inside
 * executeRequest, decodes the body into a response type, and turns it into Session values through
 * SessionMapper.
 */
package app.session3

import network.executeRequest
import app.session.response.SessionDetailResponse
import app.session.response.SessionListResponse
import app.session2.SessionMapper
import com.garvovel.core.domain.model.Session
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess

class SingleRemoteDataSourceImpl(private val client: HttpClient) : SingleRemoteDataSource {
    override suspend fun fetchSingleById(id: Long): Session {
        // The id is placed directly in the path, for example 42 becomes sessions/42.
        val response = client.executeRequest {
            get("sessions/$id").body<SessionDetailResponse>()

        }

        return SessionMapper.fromResponse(response)
    }

    override suspend fun fetchSingles(): List<Session> {
        // This uses the same endpoint as fetchSingleList, but decodes SessionListResponse and
        // maps the whole response.
        val response = client.executeRequest { post("single_sessions").body<SessionListResponse>() }
        return SessionMapper.fromListResponse(response)
    }

    override suspend fun fetchSingleList(): List<Session> {
        val response = client.executeRequest { post("single_sessions").body<SessionListResponse>() }
        // Maps each element of data on its own with createSession, so fields outside data are not
        // read.
        return response.data.map { SessionMapper.createSession(it) }
    }

    override suspend fun markSingleAsStarted(id: Long): Boolean {
        val response = client.executeRequest {
            post("single_sessions/$id/start").body<HttpResponse>()
        }
        // The body is requested as the HttpResponse itself, so the result depends only on whether
        // the status code is in the success range.
        return response.status.isSuccess()
    }
}
