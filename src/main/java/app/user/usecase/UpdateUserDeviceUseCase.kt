/*
 * Splits the pair into its Long and the purchase request, passes both in that order to
 * validatePurchase, and returns the User.
 */
package app.user.usecase

import app.user.repository.UserRepository2

import com.garvovel.core.domain.model.User

import app.domain.response.BaseLoader

import app.user.requests.PurchaseRequest

class UpdateUserDeviceUseCase(
val repository: UserRepository2
) : BaseLoader<Pair<Long, PurchaseRequest>, User>() {
    override suspend fun doExecute(input: Pair<Long, PurchaseRequest>): User {
        return repository.validatePurchase(input.first, input.second)
    }
}
