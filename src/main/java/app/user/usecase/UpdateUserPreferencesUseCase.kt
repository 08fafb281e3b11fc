/*
 * Unpacks the Long and the details request from the pair, hands them in that order to
 * updateUserDetails, and returns the User.
 */
package app.user.usecase

import app.user.repository.UserRepository2

import com.garvovel.core.domain.model.User

import app.domain.response.BaseLoader

import app.user.requests.UserDetailsRequest

class UpdateUserPreferencesUseCase(
    val repository: UserRepository2
) : BaseLoader<Pair<Long, UserDetailsRequest>, User>() {
    override suspend fun doExecute(input: Pair<Long, UserDetailsRequest>): User {
        return repository.updateUserDetails(input.first, input.second)
    }
}
