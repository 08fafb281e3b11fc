/*
 * Splits the pair into its Long and the pairing code request, forwards both to
 * validatePairingCode, and returns the resulting User.
 */
package app.user.usecase

import app.user.repository.UserRepository2

import com.garvovel.core.domain.model.User

import app.domain.response.BaseLoader

import app.user.requests.PairingCodeRequest

class UpdateUserStatusUseCase(
val repository: UserRepository2
) : BaseLoader<Pair<Long, PairingCodeRequest>, User>() {
    override suspend fun doExecute(input: Pair<Long, PairingCodeRequest>): User {
        return repository.validatePairingCode(input.first, input.second)
    }
}
