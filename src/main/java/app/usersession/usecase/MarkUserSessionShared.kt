/*
 * Sets the shared toggle to true for the given session id and returns the repository's updated
 * session. Unlike the seen and started cases, the result is not written to the local store.
 */
package app.usersession.usecase

import com.cyletix.lasting.data.user_session.UserSession
import com.cyletix.lasting.data.user_session.UserSessionRepository
import com.cyletix.lasting.data.user_session.requests.UserSessionToggleRequest
import app.usecase.SingleShotUseCase
class MarkUserSessionShared(private val repository: UserSessionRepository): SingleShotUseCase<@JvmSuppressWildcards Long, @JvmSuppressWildcards UserSession>() {

    override fun execute(param: Long): UserSession {
        val request = UserSessionToggleRequest(UserSessionToggleRequest.UserSession(true))
        return repository.markUserSessionShared(param, request)
    }

}
