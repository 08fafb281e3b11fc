/*
 * Serves sessions by reading the caches first and falling back to the remote source, then writing
 * remote results back into the caches. Fetched session lists are grouped by series id before they
 * are stored. A single session is served from cache only when the cached copy has full details.
 */
package session.repository

import com.garvovel.core.domain.model.Series
import com.garvovel.core.domain.model.Session
import session.cache.SessionCache
import session.remote.SessionRemoteDataSource
import app.cache2.SessionCache as SingleSessionCache

internal class SessionRepositoryImpl(
    val singleLocalDataSource: SingleSessionCache,
    val localDataSource: SessionCache,
    val remoteDataSource: SessionRemoteDataSource
) : SessionRepository2 {

    override suspend fun fetchSessions(useCache: Boolean): List<Session> {
        // With useCache, a non-empty cached list is returned as it is, and only an empty cache
        // triggers a remote fetch. Without useCache, the remote list is always fetched and stored.
        return if (useCache) {
            localDataSource.getAllSessions().ifEmpty {
                remoteDataSource.fetchSessions().also {
                    groupSessionsBySeries(it)
                }
            }
        } else {
            remoteDataSource.fetchSessions().also {
                groupSessionsBySeries(it)
            }
        }
    }

    /**
     * Sessions with a null series id are dropped before grouping, so they reach no cache. For
     * example, series ids 5, 5 and 7 become two setSessions calls: series 5 with two sessions and
     * series 7 with one.
     */
    private fun groupSessionsBySeries(it: List<Session>) {
        it.filter {
            it.seriesId != null
        }.groupBy {
            it.seriesId ?: -1L
        }.forEach {
            if (it.key != -1L) {
                localDataSource.setSessions(it.key, it.value)
            } else {
                // key -1 marks sessions without a series, kept on the single item cache
                singleLocalDataSource.replaceSessions(it.value)
            }
        }
    }

    override suspend fun fetchSessionById(sessionId: Long, seriesId: Long): Session {
        val localSession = localDataSource.getSessionById(sessionId, seriesId)
        // A missing entry and a cached copy with fullDetails false both count as a miss. The
        // fetched model is upserted so the next call for this id can be served locally.
        return if (localSession?.fullDetails == true) {
            localSession
        } else {
            // fetch remote if not cached locally or if only a partial model is
            remoteDataSource.fetchSessionById(sessionId)
                .also {
                    localDataSource.upsertSession(it)
                }
        }
    }

    override suspend fun fetchSeriesRecommendationsBySessionId(sessionId: Long): List<Series> {
        // An empty cached list counts as not cached, so a session with no recommendations goes to
        // the remote source on every call.
        return localDataSource.getRecommendations(sessionId).ifEmpty {
            remoteDataSource.fetchSeriesRecommendationsBySessionId(sessionId)
                .also {
                    localDataSource.setRecommendations(sessionId, it)
                }
        }
    }

    /**
     * The next session, straight from the remote source.
     */
    override suspend fun syncSessions(): Session = remoteDataSource.fetchNextSession()
}
