/*
 * Loads one user session by id. It reads from the local store when the pair's second value is true
 * and the store holds the session; otherwise it fetches from the repository and caches the result
 * locally.
 */
package app.usersession.usecase

import com.cyletix.lasting.data.user_session.UserSession
import com.cyletix.lasting.data.user_session.UserSessionLocalRepository
import com.cyletix.lasting.data.user_session.UserSessionRepository
import app.usecase.SingleShotUseCase
class GetUserSessionById(
    private val repository: UserSessionRepository,
    private val localRepository: UserSessionLocalRepository
): SingleShotUseCase<@JvmSuppressWildcards Pair<Long, Boolean>, @JvmSuppressWildcards UserSession>() {

    override fun execute(parameters: Pair<Long, Boolean>): UserSession {
        val (sessionId, useCache) = parameters
        return if (useCache) {
            // A null from the local store is a miss: Pair(42L, true) with nothing stored for 42
            // goes to the remote fetch.
            localRepository.getUserSessionBySessionId(sessionId) ?: remoteSession(sessionId)
        } else remoteSession(sessionId)
    }

    private fun remoteSession(sessionId: Long) =
        repository.fetchUserSessionById(sessionId).apply{
            localRepository.updateUserSession(this)
        }
}
