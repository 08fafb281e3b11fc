/*
 * Forwards an AuthenticateMagicLinkRequest to AuthRepository2.authenticateUser through
 * BaseLoader's doExecute hook and returns the nullable User unchanged, so a null passes through.
 */
package app.auth

import app.auth3.AuthRepository2
import auth.requests.AuthenticateMagicLinkRequest
import com.garvovel.core.domain.model.User
import app.domain.response.BaseLoader

class SignInUseCase(private val repository: AuthRepository2) : BaseLoader<AuthenticateMagicLinkRequest, User?>() {
    override suspend fun doExecute(request: AuthenticateMagicLinkRequest): User? {
        return repository.authenticateUser(request)
    }
}
