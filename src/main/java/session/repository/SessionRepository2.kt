/*
 * Contract for loading all sessions, one session by id and series, the series recommended for a
 * session, and the next session.
 */
package session.repository

import com.garvovel.core.domain.model.Series
import com.garvovel.core.domain.model.Session

interface SessionRepository2 {
    suspend fun fetchSessions(useCache: Boolean): List<Session>

    suspend fun fetchSessionById(sessionId: Long, seriesId: Long): Session

    suspend fun fetchSeriesRecommendationsBySessionId(sessionId: Long): List<Series>

    suspend fun syncSessions(): Session
}
