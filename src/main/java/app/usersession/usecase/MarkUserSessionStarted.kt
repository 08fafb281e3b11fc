package app.usersession.usecase

import com.cyletix.lasting.data.user_session.UserSession
import com.cyletix.lasting.data.user_session.UserSessionLocalRepository
import com.cyletix.lasting.data.user_session.UserSessionRepository
import usecase.SingleShotUseCase

class MarkUserSessionStarted(
    private val repository: UserSessionRepository,
    private val localRepository: UserSessionLocalRepository
): SingleShotUseCase<@JvmSuppressWildcards UserSession, @JvmSuppressWildcards Long>() {

    /**
     * The server's returned session, not a locally edited one, goes into the local repository.
     */
    override fun process(param: Long): UserSession {
        return repository.markUserSessionAsStarted(param)
            .apply { localRepository.updateUserSession(this) }
    }
}
