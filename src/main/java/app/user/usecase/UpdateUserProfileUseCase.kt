/*
 * Takes the Long and the organisation code request out of the pair, passes both to
 * updateOrganisationCode, and returns the User it yields.
 */
package app.user.usecase

import app.user.repository.UserRepository2

import com.garvovel.core.domain.model.User

import app.domain.response.BaseLoader

import app.user.requests.UpdateOrganisationCodeRequest

class UpdateUserProfileUseCase(
    val repository: UserRepository2
) : BaseLoader<Pair<Long, UpdateOrganisationCodeRequest>, User>() {
    override suspend fun doExecute(input: Pair<Long, UpdateOrganisationCodeRequest>): User {
        return repository.updateOrganisationCode(input.first, input.second)
    }
}
