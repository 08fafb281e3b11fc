/*
 * Declares suspend operations on user sessions: marking one as started or shared, looking one up
 * by session id, and listing unread comparisons or their ids.
 */
package session2

import app.usecase.usersession.UserSessionToggleRequest
import com.garvovel.core.domain.model.Session
import com.garvovel.core.domain.model.UserSession

interface UserSessionRepository2 {
	suspend fun markUserSessionAsStarted(id: Long): UserSession
	suspend fun fetchUserSessionById(sessionId: Long): UserSession
	suspend fun fetchUnreadUserSessionComparisons(cachedResult: Boolean): List<Session>
	suspend fun fetchUnreadUserSessionComparisonIds(cachedResult: Boolean): List<Long>
	suspend fun markUserSessionAsShared(id: Long, userSession: UserSessionToggleRequest): UserSession
}
