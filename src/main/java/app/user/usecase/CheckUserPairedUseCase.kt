package app.user.usecase

import app.user.repository.UserRepository

import app.usecase.BaseLoader

import app.user.request.SubscriptionCodeRequest

class CheckUserPairedUseCase(
    val repository: UserRepository
) : BaseLoader<SubscriptionCodeRequest, Boolean>() {
    /**
     * Passes the request to saveUserState and returns its Boolean result.
     */
    override suspend fun execute(input: SubscriptionCodeRequest): Boolean {
        return repository.saveUserState(input)
    }
}
