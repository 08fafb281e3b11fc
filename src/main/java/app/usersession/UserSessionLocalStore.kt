/*
 * In-memory local store for user sessions and unread session comparisons, kept as three read-only
 * sets that the setters and clearData replace wholesale. Getters copy the current set into a new
 * list, so later writes do not change a list a caller already holds. Lookups by id scan in
 * insertion order and return the first match, or null.
 */
package app.usersession

import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.data.user_session.UserSession
import com.cyletix.lasting.data.user_session.UserSessionLocalRepository

class UserSessionLocalStore : UserSessionLocalRepository {

    @JvmField
    var userSessions: Set<UserSession> = setOf()

    @JvmField
    var unreadComparisonIds: Set<Long> = setOf()

    @JvmField
    var unreadComparisons: Set<Session> = setOf()

    /**
     * Resets all three sets, so every getter returns an empty list afterwards.
     */
    override fun clearData() {
        userSessions = setOf()
        unreadComparisonIds = setOf()
        unreadComparisons = setOf()
    }

    override fun getUnreadUserSessionComparison(): List<Session> = unreadComparisons.toList()

    override fun getUnreadUserSessionComparisonIds(): List<Long> = unreadComparisonIds.toList()

    override fun getUserSessionById(id: Long): UserSession? = userSessions.toList().find { it.id == id }

    override fun getUserSessionBySessionId(id: Long): UserSession? =
        userSessions.toList().find { it.sessionId == id }

    override fun getUserSessions(): List<UserSession> = userSessions.toList()

    /**
     * toSet drops duplicates but keeps first-seen order.
     */
    override fun setUnreadUserSessionComparison(comparisons: List<Session>) {
        unreadComparisons = comparisons.toSet()
    }

    /**
     * For example, ids [3, 3, 5] are stored, and later returned, as [3, 5].
     */
    override fun setUnreadUserSessionComparisonIds(comparisonIds: List<Long>) {
        unreadComparisonIds = comparisonIds.toSet()
    }

    /**
     * Replacement relies on UserSession equality: an equal element is removed and re-added at the
     * end of the order. A session that differs from its stored version is added beside it, so two
     * entries with the same id can coexist, and getUserSessionById then returns the earlier one.
     */
    override fun updateUserSession(userSession: UserSession) {
        val updatedSessions = userSessions.toMutableList()
        if (updatedSessions.contains(userSession)) {
            updatedSessions.remove(userSession)
            updatedSessions.add(userSession)
        } else {
            updatedSessions.add(userSession)
        }
        userSessions = updatedSessions.toSet()
    }
}
