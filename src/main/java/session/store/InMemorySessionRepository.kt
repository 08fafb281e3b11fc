/*
 * Keeps sessions and recommendations in memory, keyed by series id. Sessions are held as sets, so
 * equal sessions collapse into one. Session and recommendation getters return fresh mutable lists,
 * so changing a returned list leaves the stored data alone. clearData empties both maps.
 */
package session.store

import com.cyletix.lasting.data.series.Series
import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.data.session.SessionLocalRepository

public class InMemorySessionRepository : SessionLocalRepository {

    /**
     * Insertion order of series ids fixes the order in which getAllSessions returns sessions.
     */
    private val sessionsBySeries = LinkedHashMap<Long, Set<Session>>()
    private val recommendationsBySeries = LinkedHashMap<Long, List<Series>>()

    override fun setSessions(seriesId: Long, sessions: MutableList<Session>) {
        // Replaces any earlier sessions for this series. Duplicates in the list collapse to their
        // first occurrence.
        sessionsBySeries[seriesId] = sessions.toSet()
    }

    override fun getSessions(seriesId: Long): MutableList<Session> {
        return sessionsBySeries[seriesId]?.toMutableList() ?: mutableListOf()
    }

    override fun getSessionById(seriesId: Long, sessionId: Long): Session? {
        return sessionsBySeries[seriesId]?.find { it.id == sessionId }
    }

    override fun setSessionRecommendations(seriesId: Long, recommendations: MutableList<Series>) {
        // The caller's list is stored without copying, so later changes to that list show up here.
        recommendationsBySeries[seriesId] = recommendations
    }

    override fun getSessionRecommendations(seriesId: Long): MutableList<Series> {
        return recommendationsBySeries[seriesId]?.toMutableList() ?: mutableListOf()
    }

    override fun updateSession(session: Session) {
        // Throws NullPointerException when the session has no seriesId.
        val seriesId = session.seriesId!!
        val currentSessions = sessionsBySeries[seriesId]
        if (currentSessions == null) {
            sessionsBySeries[seriesId] = setOf(session)
        } else {
            val updatedSessions = currentSessions.toMutableList()
            // Removing and then adding an equal session stores the new instance and moves it to
            // the end of the order.
            if (updatedSessions.contains(session)) {
                updatedSessions.remove(session)
                updatedSessions.add(session)
            } else {
                updatedSessions += session
            }
            sessionsBySeries[seriesId] = updatedSessions.toSet()
        }
    }

    override fun clearData() {
        sessionsBySeries.clear()
        recommendationsBySeries.clear()
    }

    /**
     * Searches every series in insertion order and returns the first match, whichever series it
     * belongs to.
     */
    override fun getSessionById(sessionId: Long): Session? {
        return getAllSessions().find { it.id == sessionId }
    }

    override fun getAllSessions(): MutableList<Session> {
        return sessionsBySeries.values.flatten().toMutableList()
    }
}
