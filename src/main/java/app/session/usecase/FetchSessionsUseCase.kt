/*
 * Loads the full session list from the local cache or from the remote repository, with the boolean
 * parameter choosing. A cache read that comes back empty falls back to a remote fetch. Every
 * remote fetch is written back through cacheSessions, so later cached reads can find it.
 */
package app.session.usecase

import app.util.getSimpleClassName
import com.cyletix.lasting.data.moments.MomentsLocalRepository
import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.data.session.SessionLocalRepository
import com.cyletix.lasting.data.session.SessionRepository
import timber.log.Timber
import app.usecase.SingleShotUseCase
class FetchSessionsUseCase(private val sessionRepository: SessionRepository, private val sessionLocalRepository: SessionLocalRepository, private val localMomentsRepository: MomentsLocalRepository) : SingleShotUseCase<Boolean, List<Session>>()
    {

    override fun execute(parameters: Boolean): List<Session> {
        val getFromCache = parameters
        var sessions: List<Session>

        Timber.tag(this.getSimpleClassName())
            .d("fetching sessions: get from cache [${getFromCache}]")

        if (getFromCache) {
            sessions = sessionLocalRepository.getAllSessions()

            // An empty cache counts as a miss, so a first run with the cache flag set still
            // reaches the remote source.
            if (sessions.isEmpty()) {
                sessions = sessionRepository.fetchSessions()
                cacheSessions(sessions)
            }
        } else {
            sessions = sessionRepository.fetchSessions()
            cacheSessions(sessions)
        }
        return sessions
    }
    private fun cacheSessions(sessions: List<Session>) {
        // Sessions are grouped by series id and each group is passed to setSessions for that
        // series; sessions with a null series id are dropped by the filter, e.g. series ids 3, 3,
        // 7, null give two calls: 3 with two sessions and 7 with one.
        val parentSessionsMap = sessions.filter{ session -> session.seriesId != null}
            .groupBy {
                it.seriesId ?: -1L
            }
        parentSessionsMap.forEach { (key, value) ->
            if (key != -1L) {
                sessionLocalRepository.setSessions(key, value.toMutableList())
            } else {
                localMomentsRepository.setMoments(value)
            }
        }
    }
}
