/*
 * Declares remote operations keyed by a session id, each returning a UserSession. It marks a
 * session started, seen (the request carries a compared flag), or shared and unshared (the request
 * carries a shared flag). It also fetches one user session and the unread comparison sessions or
 * their ids.
 */
package com.cyletix.lasting.data.user_session

import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.data.user_session.requests.UserSessionSeenRequest
import com.cyletix.lasting.data.user_session.requests.UserSessionToggleRequest

interface UserSessionRepository {
    fun markUserSessionAsStarted(sessionId: Long): UserSession
    fun markUserSessionSeen(sessionId: Long, userSessionSeenRequest: UserSessionSeenRequest): UserSession
    fun markUserSessionShared(sessionId: Long, userSessionToggleRequest: UserSessionToggleRequest): UserSession
    fun markUserSessionUnShared(sessionId: Long, userSessionToggleRequest: UserSessionToggleRequest): UserSession
    fun fetchUserSessionById(sessionId: Long): UserSession
    fun fetchUnreadUserSessionComparison(): List<Session>
    fun fetchUnreadUserSessionComparisonIds(): List<Long>
}
