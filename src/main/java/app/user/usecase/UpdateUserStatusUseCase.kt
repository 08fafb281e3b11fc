package app.user.usecase

import app.user.repository.UserRepository

import com.garvovel.core.domain.model.User

import app.usecase.BaseLoader

import app.user.request.PairingCodeRequest

class UpdateUserStatusUseCase(
val repository: UserRepository
) : BaseLoader<Pair<Long, PairingCodeRequest>, User>() {
    /**
     * The pair's first (the Long) and second go to validatePairingCode in that order.
     */
    override suspend fun execute(input: Pair<Long, PairingCodeRequest>): User {
        return repository.validatePairingCode(input.first, input.second)
    }
}
