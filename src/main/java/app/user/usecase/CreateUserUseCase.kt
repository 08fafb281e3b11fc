package app.user.usecase

import app.user.repository.UserRepository

import com.garvovel.core.domain.model.User

import app.usecase.BaseLoader

class CreateUserUseCase(
    val repository: UserRepository
) : BaseLoader<Boolean, User>() {
    /**
     * The Boolean input is passed straight to fetchUserDetails.
     */
    override suspend fun execute(input: Boolean): User {
        return repository.fetchUserDetails(input)
    }
}
