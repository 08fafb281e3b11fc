/*
 * Calls fetchUserDetails with the Boolean input and returns the resulting User without altering
 * it.
 */
package app.user.usecase

import app.user.repository.UserRepository2

import com.garvovel.core.domain.model.User

import app.domain.response.BaseLoader

class CreateUserUseCase(
    val repository: UserRepository2
) : BaseLoader<Boolean, User>() {
    override suspend fun doExecute(input: Boolean): User {
        return repository.fetchUserDetails(input)
    }
}
