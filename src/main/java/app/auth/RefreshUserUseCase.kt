/*
 * Forwards a ResetPasswordRequest to AuthRepository2.resetPasswordRequest via BaseLoader's
 * doExecute and returns the nullable User it yields without further handling.
 */
package app.auth

import app.auth3.AuthRepository2
import auth.requests.ResetPasswordRequest
import com.garvovel.core.domain.model.User
import app.domain.response.BaseLoader

class RefreshUserUseCase(private val repository: AuthRepository2) : BaseLoader<ResetPasswordRequest, User?>() {
    override suspend fun doExecute(request: ResetPasswordRequest): User? {
        return repository.resetPasswordRequest(request)
    }
}
