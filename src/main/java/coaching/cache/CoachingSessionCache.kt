/*
 * Declares how callers store, read, update and clear one cached CoachingSession; the reads and
 * clears don't suspend.
 */
package coaching.cache

import com.garvovel.core.domain.model.CoachingSession

interface CoachingSessionCache {
    suspend fun updateOpened(session: CoachingSession)
    suspend fun updateCompleted(session: CoachingSession)
    fun getSession(): CoachingSession?
    suspend fun cacheSession(session: CoachingSession)
    fun clearData()
}
