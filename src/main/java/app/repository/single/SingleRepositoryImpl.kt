/*
 * Serves sessions from a local cache backed by a remote source. When caching is off or the cache
 * is empty, each list method fetches remotely and replaces its cache. The id lookup refreshes
 * single entries. Marking a session started is logged and sent only to the remote source.
 */
package app.repository.single

import app.cache2.SessionCache
import app.session3.SingleRemoteDataSource
import com.garvovel.core.domain.model.Session
import logging.LogLevel
import logging.Logger2
import app.logging.logTag
class SingleRepositoryImpl(
    private val localDataSource: SessionCache,
    private val remoteDataSource: SingleRemoteDataSource
): SingleRepository {

    override suspend fun fetchSingles(useCache: Boolean): List<Session> {
        return if (!useCache) {
            remoteDataSource.fetchSingles().also {
                localDataSource.replaceSessions(it)
            }
        } else {
            val cached = localDataSource.getSessions()
            // An empty cache counts as a miss, so an empty remote result gets fetched again on
            // every call.
            if (cached.isNotEmpty()) cached else {
                val fetched = remoteDataSource.fetchSingles()
                localDataSource.replaceSessions(fetched)
                fetched
            }
        }
    }

    override suspend fun fetchSingleById(sessionId: Long): Session {
        // A cached entry is used only if it has full details. Otherwise the remote result is
        // fetched and overwrites that entry through updateSession.
        localDataSource.getSessionById(sessionId)?.takeIf { it.fullDetails }?.let { return it }

        return remoteDataSource.fetchSingleById(sessionId).also {
            localDataSource.updateSession(it)
        }
    }

    /**
     * Follows the same cache-or-fetch rule as fetchSingles, but uses the separate started-session
     * store, filled from fetchSingleList.
     */
    override suspend fun fetchStartedSingles(useCache: Boolean): List<Session> {
        return if (!useCache) {
            remoteDataSource.fetchSingleList().also {
                localDataSource.replaceStartedSessions(it)
            }
        } else {
            val cached = localDataSource.getStartedSessions()
            if (cached.isNotEmpty()) cached else {
                val fetched = remoteDataSource.fetchSingleList()
                localDataSource.replaceStartedSessions(fetched)
                fetched
            }
        }
    }

    override suspend fun markStarted(sessionId: Long): Boolean {
        val tag = logTag(this)
        val message = "Marking user single [$sessionId] as started"
        Logger2.log(LogLevel.INFO, tag, null, message)
        return remoteDataSource.markSingleAsStarted(
            id = sessionId
        )
    }
}
