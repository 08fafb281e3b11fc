package session.remote

import com.garvovel.core.domain.model.Session
import java.io.Serializable

interface SessionRemoteDataSource {
    /**
     * Typed as Serializable, so callers must cast to the concrete list type.
     */
    suspend fun fetchSessions(): Serializable
    suspend fun fetchNextSession(): Session
    suspend fun fetchSessionById(sessionId: Long): Session
    suspend fun fetchSeriesRecommendationsBySessionId(sessionId: Long): Serializable
}
