/*
 * Implements the coaching repository by calling the remote source and mirroring the results into
 * the local cache. Fetching prefers the cached session and creates one remotely only when the
 * cache is empty, then caches that new session. The opened and completed calls update the cache
 * from the remote result and return the cached session, falling back to the remote one if the
 * cache holds none.
 */
package core.data.coaching

import com.garvovel.core.domain.model.CoachingSession
import coaching.cache.CoachingSessionCache
import app.coaching.CoachingSessionRepository
import app.coaching.request.CoachingRequest2
import app.coaching.request.SaveCoachingAnswersRequest2

class CoachingRepositoryImpl(
    private val remoteDataSource: CoachingSessionRepository,
    private val localDataSource: CoachingSessionCache,
) : CoachingRepository2 {
    override suspend fun fetchCurrentCoaching(coachingRequest: CoachingRequest2): CoachingSession {
        return localDataSource.getSession()
            ?: remoteDataSource.createSession(coachingRequest)
                .also { localDataSource.cacheSession(it) }
    }

    override suspend fun markCoachingOpened(id: Long): CoachingSession {
        return remoteDataSource.findSessionById(id)
            .also { localDataSource.updateOpened(it) }
            .run { localDataSource.getSession() ?: this }
    }

    override suspend fun saveCoachingAnswers(
        id: Long,
        coachingAnswers: SaveCoachingAnswersRequest2,
    ): CoachingSession {
        // The remote result is cached and returned directly, without rereading the cache.
        return remoteDataSource.findSessionByIdWithOptions(id, coachingAnswers)
            .also { localDataSource.cacheSession(it) }
    }

    override suspend fun markCoachingSessionCompleted(id: Long): CoachingSession {
        return remoteDataSource.findSessionDetails(id)
            .also { localDataSource.updateCompleted(it) }
            .run { localDataSource.getSession() ?: this }
    }

    override suspend fun fetchCoachingByQuery(): Int {
        return remoteDataSource.countSessions()
    }
}
