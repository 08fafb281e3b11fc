/*
 * Keeps user sessions, unread comparison ids and sessions with an unread comparison in memory.
 * Each write builds a new collection and swaps it into the field, so lists handed out earlier stay
 * unchanged. List inputs become sets, which drops duplicates by equality. clearData resets all
 * three caches.
 */
package com.cyletix.lasting.data_source.local.user_session

import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.data.user_session.UserSession
import com.cyletix.lasting.data.user_session.UserSessionLocalRepository

class UserSessionLocalRepositoryImpl : UserSessionLocalRepository {
    /** In-memory cache for user sessions. */
    private var cachedUserSessions: Set<UserSession> = setOf()

    /** In-memory cache for unread user session comparison ids. */
    private var cachedComparisonIds: Set<Long> = setOf()

    /** In-memory cache for the sessions with an unread comparison. */
    private var cachedComparisons: List<Session> = listOf()

    /**
     * The set keeps the list's first-seen order, and that order decides which match the lookups
     * return first.
     */
    fun setUserSessions(userSessions: List<UserSession>) {
        cachedUserSessions = userSessions.toSet()
    }

    override fun getUserSessions(): List<UserSession> {
        return cachedUserSessions.toList()
    }

    override fun updateUserSession(userSession: UserSession) {
        val sessions = cachedUserSessions.toMutableSet()
        // An equal element is removed first because add would keep the old instance; afterwards
        // the passed one is last in iteration order.
        if (sessions.contains(userSession)) {
            sessions.remove(userSession)
            sessions.add(userSession)
        } else {
            sessions.add(userSession)
        }

        cachedUserSessions = sessions.toSet()
    }

    /**
     * Returns the earliest-ordered match, or null when none exists or after clearData.
     */
    override fun getUserSessionBySessionId(sessionId: Long): UserSession? {
        return cachedUserSessions.toList().firstOrNull { it.sessionId == sessionId }
    }

    override fun getUserSessionById(userSessionId: Long): UserSession? {
        return cachedUserSessions.toList().firstOrNull { it.id == userSessionId }
    }

    override fun getUnreadUserSessionComparisonIds(): List<Long> {
        return cachedComparisonIds.toList()
    }

    override fun setUnreadUserSessionComparisonIds(comparisonIds: List<Long>) {
        // Repeated ids collapse, so the getter may return fewer ids than were set.
        cachedComparisonIds = comparisonIds.toSet()
    }

    override fun getUnreadUserSessionComparison(): List<Session> {
        return cachedComparisons
    }

    override fun setUnreadUserSessionComparison(sessions: List<Session>) {
        // Copies the input, so later changes to the caller's list don't reach the cache.
        cachedComparisons = sessions.toList()
    }

    override fun clearData() {
        cachedUserSessions = setOf()
        cachedComparisonIds = setOf()
        cachedComparisons = listOf()
    }
}
