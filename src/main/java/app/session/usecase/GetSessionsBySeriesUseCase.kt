/*
 * Returns the sessions of one series. The pair carries the series id and whether to try the cache
 * first. The cached path reads that series' stored sessions and falls back to a full remote fetch
 * when they are empty; the other path always fetches every session remotely. After any remote
 * fetch, all sessions are cached per series and the list is then filtered to the requested id.
 */
package app.session.usecase

import app.util.getSimpleClassName
import com.cyletix.lasting.data.moments.MomentsLocalRepository
import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.data.session.SessionLocalRepository
import com.cyletix.lasting.data.session.SessionRepository
import timber.log.Timber
import app.usecase.SingleShotUseCase
class GetSessionsBySeriesUseCase(private val sessionRepository: SessionRepository, private val sessionLocalRepository: SessionLocalRepository, private val localMomentsRepository: MomentsLocalRepository) : SingleShotUseCase<Pair<Number?, Boolean>, Collection<Session>>() {

    override fun execute(parameters: Pair<Number?, Boolean>): Collection<Session> {
        val params = parameters

        Timber.tag(this.getSimpleClassName())
            .d("fetching sessions: get from cache [${params}]")

        return if (params.second){
            // The series id must be non-null here and in both filters below; the non-null
            // assertion throws otherwise.
            val sessions = sessionLocalRepository.getSessions(params.first!!.toLong())
            if (sessions.isEmpty()) {
                val sessions = sessionRepository.fetchSessions()
                cacheSessions(sessions)
                // The Number id is converted with toLong before comparing, e.g. an Int 5 matches
                // sessions whose seriesId is 5L.
                sessions.filter{ session -> session.seriesId != null && session.seriesId == params.first!!.toLong()}
            } else {
                sessions
            }
        } else {
            val sessions = sessionRepository.fetchSessions()
            cacheSessions(sessions)
            sessions.filter{ session -> session.seriesId != null && session.seriesId == params.first!!.toLong()}
        }

    }

    /**
     * Each series id group is handed to setSessions, so one remote fetch refreshes the cache for
     * every series in the response, not only the requested one.
     */
    private fun cacheSessions(sessions: List<Session>) {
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
