/*
 * Passes an AuthenticateFacebookRequest straight to AuthRepository2.authenticateUser through
 * BaseLoader's doExecute hook and returns its nullable User unchanged.
 */
package app.auth

import app.auth3.AuthRepository2
import auth.requests.AuthenticateFacebookRequest
import com.garvovel.core.domain.model.User
import app.domain.response.BaseLoader

class DeleteUserUseCase(private val repository: AuthRepository2) : BaseLoader<AuthenticateFacebookRequest, User?>() {
    override suspend fun doExecute(request: AuthenticateFacebookRequest): User? {
        return repository.authenticateUser(request)
    }
}
