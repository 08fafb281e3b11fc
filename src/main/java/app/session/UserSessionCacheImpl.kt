/*
 * Keeps user sessions, unread comparison sessions and unread comparison ids in memory as immutable
 * sets, and each setter replaces its set whole. Getters return list copies, so callers cannot
 * alter the cache through them. clearData logs, then resets all three sets to empty.
 */
package app.session

import com.garvovel.core.domain.model.Session
import com.garvovel.core.domain.model.UserSession
import kv.j_2
import logging.LogLevel
import logging.Logger2

class UserSessionCacheImpl : UserSessionCache {
    private var userSessions: Set<UserSession> = emptySet()
    private var unreadUserSessionComparisons: Set<Session> = emptySet()
    private var unreadUserSessionComparisonIds: Set<Long> = emptySet()

    override fun addUserSession(userSession: UserSession) {
        // Works on a list copy because the stored Set cannot be reordered, and toSet keeps list
        // order. So [A, B] plus A becomes [B, A], with the new instance replacing the equal old
        // one.
        val virtuals: MutableList<UserSession> = ArrayList<UserSession>(this.userSessions)
        // an already cached session is moved to the end
        if (virtuals.contains(userSession)) {
            virtuals.remove(userSession)
            virtuals.add(userSession)
        } else {
            virtuals.add(userSession)
        }
        this.userSessions = virtuals.toSet()
    }

    override fun getUserSessionBySessionId(sessionId: Long): UserSession? {
        var filteredUserSession: UserSession? = null
        val hits: List<UserSession> = this.userSessions.toList()
        // Scans linearly and returns the first session with that id in stored order, or null when
        // none matches.
        for (hit in hits) {
            if (hit.sessionId == sessionId) {
                filteredUserSession = hit
                break
            }
        }
        return filteredUserSession
    }

    override fun getUnreadUserSessionComparisonIds(): List<Long> =
        this.unreadUserSessionComparisonIds.toList()

    override fun setUnreadUserSessionComparisonIds(comparisonIds: List<Long>) {
        // Duplicate ids collapse when stored, so [3, 3, 5] reads back as [3, 5].
        this.unreadUserSessionComparisonIds =
            comparisonIds.toSet()
    }

    override fun getUnreadUserSessionComparison(): List<Session> =
        this.unreadUserSessionComparisons.toList()

    override fun setUnreadUserSessionComparison(comparisons: List<Session>) {
        this.unreadUserSessionComparisons =
            comparisons.toSet()
    }

    override fun clearData() {
        Logger2.log(
            LogLevel.INFO,
            j_2.q0(this),
            null,
            "clearing user session in local cache"
        )
        this.userSessions = emptySet()
        this.unreadUserSessionComparisonIds = emptySet()
        this.unreadUserSessionComparisons = emptySet()
    }
}
