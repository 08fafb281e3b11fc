package app.user.usecase

import app.user.repository.UserRepository

import com.garvovel.core.domain.model.User

import app.usecase.BaseLoader

import app.user.requests.UserDetailsRequest

class UpdateUserPreferencesUseCase(
    val repository: UserRepository
) : BaseLoader<Pair<Long, UserDetailsRequest>, User>() {
    /**
     * The pair's first (the Long) and second go to updateUserDetails in that order.
     */
    override suspend fun execute(input: Pair<Long, UserDetailsRequest>): User {
        return repository.updateUserDetails(input.first, input.second)
    }
}
