package app.session

import com.garvovel.core.domain.model.Session
import com.garvovel.core.domain.model.UserSession

/**
 * Local store of user sessions and unread comparison data. In the implementation, setters replace
 * the whole collection, drop duplicates, and clearData empties all three.
 */
interface UserSessionCache {
    /**
     * Adds a user session to local cache.
     *
     * @param userSession    to be added.
     */
    fun addUserSession(userSession: UserSession)

    /**
     * Fetches user session by session id
     */
    fun getUserSessionBySessionId(sessionId: Long): UserSession?

    /**
     * Get a list of unread user session comparison Ids
     */
    fun getUnreadUserSessionComparisonIds(): List<Long>

    /**
     * Set new list unread user session comparison Ids
     */
    fun setUnreadUserSessionComparisonIds(comparisonIds: List<Long>)

    /**
     * Get a list of unread user session comparisons
     */
    fun getUnreadUserSessionComparison(): List<Session>

    /**
     * Set new list unread user session comparisons
     */
    fun setUnreadUserSessionComparison(comparisons: List<Session>)

    /**
     * Clears all logged data session in local cache.
     */
    fun clearData()
}
