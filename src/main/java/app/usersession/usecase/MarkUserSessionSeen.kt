/*
 * Sends a seen flag of true for the given session id to the repository. The returned session is
 * written into the local store, so cached lookups reflect the change.
 */
package app.usersession.usecase

import com.cyletix.lasting.data.user_session.UserSession
import com.cyletix.lasting.data.user_session.UserSessionLocalRepository
import com.cyletix.lasting.data.user_session.UserSessionRepository
import com.cyletix.lasting.data.user_session.requests.UserSessionSeenRequest
import app.usecase.SingleShotUseCase
class MarkUserSessionSeen(
    private val repository: UserSessionRepository,
    private val localRepository: UserSessionLocalRepository
): SingleShotUseCase<@JvmSuppressWildcards Long, @JvmSuppressWildcards UserSession>() {

    override fun execute(param: Long): UserSession {
        // The flag is fixed at true; no path here marks a session unseen.
        val request = UserSessionSeenRequest(UserSessionSeenRequest.UserSession(true))
        return repository.markUserSessionSeen(param, request).apply {
            localRepository.updateUserSession(this)
        }
    }
}
