/*
 * Forwards an AuthenticateEmailRequest to AuthRepository2.authenticateUser through BaseLoader's
 * doExecute hook and returns the nullable User unchanged, so a null passes through.
 */
package app.auth

import app.auth3.AuthRepository2
import auth.requests.AuthenticateEmailRequest
import com.garvovel.core.domain.model.User
import app.domain.response.BaseLoader

class UpdateUserUseCase(private val repository: AuthRepository2) : BaseLoader<AuthenticateEmailRequest, User?>() {
    override suspend fun doExecute(request: AuthenticateEmailRequest): User? {
        return repository.authenticateUser(request)
    }
}
