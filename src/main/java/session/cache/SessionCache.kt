/*
 * Contract for a cache holding sessions per series and recommendation lists per id, with lookups,
 * wholesale replacement, single-session upsert and a call that clears everything.
 */
package session.cache

import com.garvovel.core.domain.model.Series
import com.garvovel.core.domain.model.Session

interface SessionCache {
    fun upsertSession(session: Session)
    fun getRecommendations(id: Long): List<Series>
    fun setRecommendations(id: Long, recommendations: List<Series>)
    fun clearData()
    fun getAllSessions(): ArrayList<Session>
    fun getSessionById(seriesId: Long, id: Long): Session?
    fun setSessions(id: Long, sessions: List<Session>)
}
