/*
 * Declares suspending remote calls for user sessions: two unread-comparison lookups returning
 * Session objects or Long ids, and three calls by id that each return a UserSession.
 */
package app.usersession.remote2

import app.usecase.usersession.UserSessionToggleRequest
import com.garvovel.core.domain.model.Session
import com.garvovel.core.domain.model.UserSession

interface UserSessionRemoteDataSource {
    suspend fun fetchUnreadUserSessionComparison(): List<Session>
    suspend fun fetchUnreadUserSessionComparisonIds(): List<Long>
    suspend fun markUserSessionAsStarted(id: Long): UserSession
    suspend fun fetchUserSessionById(id: Long): UserSession
    /**
     * The request parameter is nullable.
     */
    suspend fun markUserSessionShared(
        id: Long,
        request: UserSessionToggleRequest?
    ): UserSession
}
