/*
 * Declares a store holding two session lists, general and started, with whole-list replacement,
 * single-item update, lookup by id and clearing.
 */
package app.cache2

import com.garvovel.core.domain.model.Session

interface SessionCache {
    fun getSessions(): List<Session>
    fun replaceSessions(singles: List<Session>)
    fun getStartedSessions(): List<Session>
    fun replaceStartedSessions(sessions: List<Session>)
    fun clearData()
    fun updateSession(single: Session)
    fun getSessionById(sessionId: Long): Session?
}
