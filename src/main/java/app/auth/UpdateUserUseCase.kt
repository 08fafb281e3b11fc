package app.auth

import app.auth3.AuthRepository2
import auth.requests.AuthenticateEmailRequest2
import com.garvovel.core.domain.model.User
import app.domain.response.BaseLoader

class UpdateUserUseCase(private val repository: AuthRepository2) : BaseLoader<AuthenticateEmailRequest2, User?>() {
    /**
     * Authenticates with email. The repository's nullable user is returned unchanged.
     */
    override suspend fun doExecute(request: AuthenticateEmailRequest2): User? {
        return repository.authenticateWithEmail(request)
    }
}
