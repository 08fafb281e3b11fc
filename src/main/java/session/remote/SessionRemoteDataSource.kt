/*
 * Declares the suspend calls that load all sessions, the next session, one session by id, and a
 * session's series recommendations.
 */
package session.remote

import com.garvovel.core.domain.model.Session
import com.garvovel.core.domain.model.Series

interface SessionRemoteDataSource {
    suspend fun fetchSessions(): List<Session>
    suspend fun fetchNextSession(): Session
    suspend fun fetchSessionById(sessionId: Long): Session
    suspend fun fetchSeriesRecommendationsBySessionId(sessionId: Long): List<Series>
}
