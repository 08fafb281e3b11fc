package app.usersession.usecase

import com.cyletix.lasting.data.user_session.UserSessionRepository
import com.cyletix.lasting.data.user_session.requests.UserSessionToggleRequest
import app.usecase.SingleShotUseCase
/**
 * Sends true; the local repository is not updated here.
 */
class MarkUserSessionShared(private val repository: UserSessionRepository): SingleShotUseCase<@JvmSuppressWildcards Long, @JvmSuppressWildcards Boolean>() {

    override fun execute(param: Long): Boolean {
        val request = UserSessionToggleRequest(UserSessionToggleRequest.UserSession(true))
        return repository.markUserSessionShared(userSessionId = param, request = request)
    }

}
