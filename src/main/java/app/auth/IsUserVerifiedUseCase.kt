/*
 * Hands a ForgotPasswordRequest to AuthRepository2.registerUser inside BaseLoader's doExecute and
 * returns the repository's Boolean result as is.
 */
package app.auth

import app.auth3.AuthRepository2
import auth.requests.ForgotPasswordRequest
import app.domain.response.BaseLoader

class IsUserVerifiedUseCase(private val repository: AuthRepository2) : BaseLoader<ForgotPasswordRequest, Boolean>() {
    override suspend fun doExecute(request: ForgotPasswordRequest): Boolean {
        return repository.registerUser(request)
    }
}
