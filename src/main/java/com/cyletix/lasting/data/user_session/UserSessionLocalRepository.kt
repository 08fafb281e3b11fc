/*
 * Declares local storage for user sessions: lookup by own id or by session id, updates, and
 * clearing. It also keeps a list of unread comparison sessions, and their ids as a separate list,
 * each with its own getter and setter.
 */
package com.cyletix.lasting.data.user_session

import com.cyletix.lasting.data.session.Session

interface UserSessionLocalRepository {
    fun getUserSessions(): List<UserSession>
    fun getUserSessionById(userSessionId: Long): UserSession?
    fun getUserSessionBySessionId(sessionId: Long): UserSession?
    fun getUnreadUserSessionComparison(): List<Session>
    fun setUnreadUserSessionComparison(sessions: List<Session>)
    fun getUnreadUserSessionComparisonIds(): List<Long>
    fun setUnreadUserSessionComparisonIds(ids: List<Long>)
    fun updateUserSession(userSession: UserSession)
    fun clearData()
}
