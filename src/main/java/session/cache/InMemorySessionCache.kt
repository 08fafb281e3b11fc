/*
 * Keeps sessions and recommendations in two in-memory maps keyed by a Long id, backing the
 * SessionCache contract. Sessions are grouped per series id as sets, and upsertSession puts a
 * session at the end of its series' set. setSessions and setRecommendations replace a whole entry,
 * and clearData empties both maps.
 */
package session.cache

import com.garvovel.core.domain.model.Series
import com.garvovel.core.domain.model.Session
import logging.LogLevel
import logging.Logger
import app.logging.logTag

class InMemorySessionCache : SessionCache {

    private val sessionsBySeries = mutableMapOf<Long, Set<Session>>()
    private val recommendationsBySeries = mutableMapOf<Long, List<Series>>()

    override fun upsertSession(session: Session) {
        // The let block runs only when the series already has a set, and its last statement is an
        // assignment, so it yields Unit; null therefore means the series had no entry yet.
        val sessions = sessionsBySeries[session.seriesId]?.toMutableList()
            ?.let {
                // An existing session is moved to the end of the series
                if (it.contains(session)) {
                    it.remove(session)
                    it.add(session)
                } else {
                    it.add(session)
                }
                // toSet keeps list order, so a session that was removed and re-added ends up last.
                sessionsBySeries[session.seriesId!!] = it.toSet()
            }
        if (sessions == null) {
            sessionsBySeries[session.seriesId!!] = setOf(session)
        }

    }

    override fun getRecommendations(id: Long): List<Series> {
        return recommendationsBySeries[id]?.toList() ?: emptyList()
    }

    override fun setRecommendations(id: Long, recommendations: List<Series>) {
        recommendationsBySeries[id] = recommendations
    }

    override fun clearData() {
        val tag = logTag(this)
        Logger.log(LogLevel.INFO, tag, null, "clearing sessions in local cache")
        sessionsBySeries.clear()
        recommendationsBySeries.clear()
    }

    override fun getAllSessions(): ArrayList<Session> {
        return sessionsBySeries.values.flatten() as ArrayList<Session>
    }

    override fun getSessionById(seriesId: Long, id: Long): Session? {
        // Returns null when the series is unknown or no session in it has a matching id.
        return sessionsBySeries[seriesId]?.firstOrNull { it.id == id }
    }

    override fun setSessions(id: Long, sessions: List<Session>) {
        sessionsBySeries[id] = sessions.toSet()
    }
}
