/*
 * Counterpart of MarkUserSessionShared, using the same repository call and request type but with
 * the toggle set to false. The returned session is passed back without updating the local store.
 */
package app.usersession.usecase

import com.cyletix.lasting.data.user_session.UserSession
import com.cyletix.lasting.data.user_session.UserSessionRepository
import com.cyletix.lasting.data.user_session.requests.UserSessionToggleRequest
import app.usecase.SingleShotUseCase
class MarkUserSessionUnshared(
    private val repository: UserSessionRepository
): SingleShotUseCase<@JvmSuppressWildcards Long, @JvmSuppressWildcards UserSession>() {

    override fun execute(param: Long): UserSession {
        val request = UserSessionToggleRequest(UserSessionToggleRequest.UserSession(false))
        return repository.markUserSessionShared(param, request)
    }
}
