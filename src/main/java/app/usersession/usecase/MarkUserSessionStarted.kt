/*
 * Marks the session with the given id as started through the repository, with no request body
 * built here. The returned session is then stored locally so later cached lookups see it.
 */
package app.usersession.usecase

import com.cyletix.lasting.data.user_session.UserSession
import com.cyletix.lasting.data.user_session.UserSessionLocalRepository
import com.cyletix.lasting.data.user_session.UserSessionRepository
import app.usecase.SingleShotUseCase
class MarkUserSessionStarted(
    private val repository: UserSessionRepository,
    private val localRepository: UserSessionLocalRepository
): SingleShotUseCase<@JvmSuppressWildcards Long, @JvmSuppressWildcards UserSession>() {

    override fun execute(param: Long): UserSession {
        return repository.markUserSessionAsStarted(param)
            .apply { localRepository.updateUserSession(this) }
    }
}
