package app.user.usecase

import app.user.model.UserRequest
import app.user.repository.UserRepository

import app.usecase.BaseLoader

/**
 * Passes the request to saveUserPreferences and returns its Boolean result unchanged.
 */
class SetUserFlagUseCase(
    val repository: UserRepository
) : BaseLoader<UserRequest, Boolean>() {
    override suspend fun execute(input: UserRequest): Boolean {
        return repository.saveUserPreferences(input)
    }
}
