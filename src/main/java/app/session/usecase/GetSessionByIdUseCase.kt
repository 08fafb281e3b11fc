/*
 * Returns one session, preferring the local copy and going to the remote repository only when
 * there is no local copy or its fullDetails is false. Whether the pair's first element is null
 * decides which of the two local lookups is used. A fetched session is stored through
 * updateSession before it is returned.
 */
package app.session.usecase

import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.data.session.SessionLocalRepository
import com.cyletix.lasting.data.session.SessionRepository
import app.usecase.SingleShotUseCase
class GetSessionByIdUseCase(private val sessionRepository: SessionRepository,private val sessionLocalRepository: SessionLocalRepository) : SingleShotUseCase<Pair<Long?, Number>, Session?>() {

    override fun execute(parameters: Pair<Long?, Number>): Session? {
        val pair = parameters

        val sessionId = pair.first
        val seriesId = pair.second

        var localSession: Session?

        localSession = if (sessionId != null){
            sessionLocalRepository.getSessionById(seriesId = sessionId, sessionId = seriesId.toLong())
        }else{
            sessionLocalRepository.getSessionById(seriesId.toLong())
        }

        if (localSession == null || localSession.fullDetails == false) {
            localSession = sessionRepository.fetchSessionById(seriesId.toLong())
            // Writing the fetched session back means the next call for it can be answered locally
            // with full details.
            sessionLocalRepository.updateSession(localSession)
        }
        return localSession
    }

}
