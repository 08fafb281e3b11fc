/*
 * Implements the user-session repository over the API service with no caching. Each method builds
 * a Call, runs it through executeAndParse, and converts a non-null result with SessionConverter or
 * UserSessionConverter. A null result makes the `!!` throw NullPointerException, so most methods
 * return a value or throw. The one exception is the id list, which turns an IllegalStateException
 * or a null result into an empty list.
 */
package app.usersession.remote

import app.util.executeAndParse
import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.data.session.converter.SessionConverter
import com.cyletix.lasting.data.user_session.UserSession
import com.cyletix.lasting.data.user_session.UserSessionRepository
import com.cyletix.lasting.data.user_session.converter.UserSessionConverter
import com.cyletix.lasting.data.user_session.requests.UserSessionSeenRequest
import com.cyletix.lasting.data.user_session.requests.UserSessionToggleRequest

class UserSessionRepositoryImpl(
    private val userSessionApiService: UserSessionApiService
) : UserSessionRepository {

    override fun fetchUnreadUserSessionComparison(): List<Session> {
        val response = executeAndParse(userSessionApiService.getUnreadSessionComparisons())
        // If the result is null, let is skipped and `!!` throws instead of returning an empty
        // list.
        return response?.let { SessionConverter.fromResponse(response) }!!
    }

    override fun fetchUnreadUserSessionComparisonIds(): List<Long> {
        // Only IllegalStateException is caught here; any other exception still reaches the caller.
        val response = try {
            executeAndParse(userSessionApiService.getUnreadComparisonIds())
        } catch (exception: IllegalStateException) {
            emptyList<Long>()
        }
        // A null parse result becomes an empty list, so a missing body never throws from this
        // method.
        return response ?: emptyList()
    }

    override fun fetchUserSessionById(id: Long): UserSession {
        val response = executeAndParse(userSessionApiService.getUserSession(id))
        // Same null rule as above: a missing result throws rather than returning a placeholder
        // session.
        return response?.let { UserSessionConverter.fromResponse(response) }!!
    }

    override fun markUserSessionAsStarted(id: Long): UserSession {
        val response = executeAndParse(userSessionApiService.markUserSessionAsStarted(id))
        return response?.let { UserSessionConverter.fromResponse(response) }!!
    }

    override fun markUserSessionSeen(id: Long, request: UserSessionSeenRequest): UserSession {
        val response = executeAndParse(userSessionApiService.markUserSessionSeen(id, request))
        return response?.let { UserSessionConverter.fromResponse(response) }!!
    }

    override fun markUserSessionShared(id: Long, request: UserSessionToggleRequest): UserSession {
        val response = executeAndParse(userSessionApiService.markUserSessionShared(id, request))
        return response?.let { UserSessionConverter.fromResponse(response) }!!
    }

    /**
     * Goes through the same PUT path as sharing; the request decides the outcome.
     */
    override fun markUserSessionUnShared(id: Long, request: UserSessionToggleRequest): UserSession {
        val response = executeAndParse(userSessionApiService.markUserSessionUnShared(id, request))
        return response?.let { UserSessionConverter.fromResponse(response) }!!
    }
}
