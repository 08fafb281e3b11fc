/*
 * Implements the user session repository over the remote API service. Each method builds the
 * matching Call, runs it through the fetch extension, and maps the returned body to a UserSession
 * with UserSessionConverter. Because a value is returned directly, the caller waits for the
 * network result. The class keeps no state besides the injected service, so its methods need no
 * particular call order.
 */
package com.cyletix.lasting.data_source.remote.user_session

import com.cyletix.lasting.data.user_session.UserSession
import com.cyletix.lasting.data.user_session.UserSessionRepository
import com.cyletix.lasting.data.user_session.converter.UserSessionConverter
import com.cyletix.lasting.data.user_session.requests.UserSessionRequest
import com.cyletix.lasting.data_source.extensions.fetch

class UserSessionRemoteRepositoryImpl(private val userSessionApiService: UserSessionApiService):
    UserSessionRepository {
    override fun fetchUserSessionById(sessionId: Long): UserSession {
        val response = userSessionApiService.getUserSession(sessionId).fetch()
        return UserSessionConverter.fromResponse(response)
    }

    /**
     * When fetch yields null, an empty list is returned, so callers never receive null here.
     */
    override fun fetchUnreadUserSessionComparisonIds(): List<Long> =
        userSessionApiService.getUnreadSessionComparisonIds().fetch() ?: emptyList()

    /**
     * The request body is passed through unchanged; the server's reply, not the request, is
     * converted into the returned session.
     */
    override fun markUserSessionShared(request: UserSessionRequest): UserSession {
        val response = userSessionApiService.markUserSessionShared(request).fetch()
        return UserSessionConverter.fromResponse(response)
    }

    override fun markUserSessionUnShared(sessionId: Long): UserSession {
        val response = userSessionApiService.markUserSessionUnshared(sessionId).fetch()
        return UserSessionConverter.fromResponse(response)
    }

    override fun markUserSessionAsStarted(sessionId: Long): UserSession {
        val response = userSessionApiService.markUserSessionAsStarted(sessionId).fetch()
        return UserSessionConverter.fromResponse(response)
    }

}
