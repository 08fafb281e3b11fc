package app.user.usecase

import app.user.repository.UserRepository

import com.garvovel.core.domain.model.User

import app.usecase.BaseLoader

import app.user.request.UpdateOrganisationCodeRequest

class UpdateUserProfileUseCase(
    val repository: UserRepository
) : BaseLoader<Pair<Long, UpdateOrganisationCodeRequest>, User>() {
    /**
     * The pair's first (the Long) and second go to updateOrganisationCode in that order.
     */
    override suspend fun execute(input: Pair<Long, UpdateOrganisationCodeRequest>): User {
        return repository.updateOrganisationCode(input.first, input.second)
    }
}
