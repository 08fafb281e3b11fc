/*
 * Implements the remote user-session data source over a Ktor HttpClient. Each method sends one GET
 * or PATCH to a user_sessions path inside executeRequest, decodes the JSON body into a response
 * type, and converts it to domain models through UserSessionMapper or SessionMapper. The class
 * holds no state beyond the client, so calls need no particular order.
 */
package app.usersession.remote2

import network.executeRequest
import app.session2.SessionMapper
import app.usecase.usersession.UserSessionToggleRequest
import app.usersession.mapper.UserSessionMapper
import com.garvovel.core.domain.model.Session
import com.garvovel.core.domain.model.UserSession
import app.usersession.responses.UnreadSessionComparisonIdsResponse
import app.usersession.responses.UnreadSessionComparisonsResponse
import app.usersession.responses.UserSessionResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.patch
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

class UserSessionRemoteDataSourceImpl(
    private val client: HttpClient
) : UserSessionRemoteDataSource {

    override suspend fun markUserSessionAsStarted(
        id: Long
    ): UserSession {

        val response =
            client.executeRequest {
                // Starting a session is a PATCH with no body; the id travels only in the path, and
                // the returned session is mapped.
                patch(
                    "user_sessions/$id/start"
                ).body<UserSessionResponse>()
            }

        return UserSessionMapper.fromResponse(response)
    }

    override suspend fun fetchUserSessionById(id: Long): UserSession {
        val response = client.executeRequest {
            get(
                "user_sessions/$id"
            ).body<UserSessionResponse>()
        }

        return UserSessionMapper.fromResponse(response)
    }

    override suspend fun fetchUnreadUserSessionComparison(): List<Session> {
        val response = client.executeRequest {
            get(
                "user_sessions/list_for_compare"
            ).body<UnreadSessionComparisonsResponse?>()
        }

        // The body is decoded as nullable, so a null body or a null data list both give an empty
        // list; otherwise each entry becomes a Session in server order.
        return response?.data?.map { user ->
            SessionMapper.createSession(user)
        } ?: emptyList()
    }

    override suspend fun fetchUnreadUserSessionComparisonIds(): List<Long> {
        val response = client.executeRequest {
            get(
                "user_sessions/list_for_compare_ids"
            ).body<UnreadSessionComparisonIdsResponse>()
        }

        // A missing ids field yields an empty list rather than null.
        return response.ids ?: emptyList()
    }

    override suspend fun markUserSessionShared(
        id: Long,
        request: UserSessionToggleRequest?
    ): UserSession {
        val response = client.executeRequest {
            patch("user_sessions/$id") {
                contentType(ContentType.Application.Json)
                // The nullable request is passed through as is; the JSON content type tells the
                // serializer how to encode it.
                setBody(request)
            }.body<UserSessionResponse>()
        }

        return UserSessionMapper.fromResponse(response)
    }
}
