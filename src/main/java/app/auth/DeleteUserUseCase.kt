package app.auth

import app.auth3.AuthRepository2
import auth.requests.AuthenticateFacebookRequest2
import com.garvovel.core.domain.model.User
import app.domain.response.BaseLoader

class DeleteUserUseCase(private val repository: AuthRepository2) : BaseLoader<AuthenticateFacebookRequest2, User?>() {
    /**
     * Authenticates with Facebook. The repository's nullable user is returned unchanged.
     */
    override suspend fun doExecute(request: AuthenticateFacebookRequest2): User? {
        return repository.authenticateWithFacebook(request)
    }
}
