package app.user.usecase

import app.user.repository.UserRepository

import com.garvovel.core.domain.model.User

import app.usecase.BaseLoader

import app.user.request.PurchaseRequest

class UpdateUserDeviceUseCase(
val repository: UserRepository
) : BaseLoader<Pair<Long, PurchaseRequest>, User>() {
    /**
     * The pair's first (the Long) and second go to validatePurchase in that order.
     */
    override suspend fun execute(input: Pair<Long, PurchaseRequest>): User {
        return repository.validatePurchase(input.first, input.second)
    }
}
