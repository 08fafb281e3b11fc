/*
 * Forwards the change-password request to requestChangePassword and returns the repository's
 * Boolean result unchanged.
 */
package app.user.usecase

import auth.requests.ChangePasswordRequest
import app.user.repository.UserRepository2

import app.domain.response.BaseLoader

class SetUserFlagUseCase(
    val repository: UserRepository2
) : BaseLoader<ChangePasswordRequest, Boolean>() {
    override suspend fun doExecute(input: ChangePasswordRequest): Boolean {
        return repository.requestChangePassword(input)
    }
}
