/*
 * Passes the subscription code request to the repository's validateSubscriptionCode and returns
 * its Boolean result unchanged.
 */
package app.user.usecase

import app.user.repository.UserRepository2

import app.domain.response.BaseLoader

import app.user.requests.SubscriptionCodeRequest

class CheckUserPairedUseCase(
    val repository: UserRepository2
) : BaseLoader<SubscriptionCodeRequest, Boolean>() {
    override suspend fun doExecute(input: SubscriptionCodeRequest): Boolean {
        return repository.validateSubscriptionCode(input)
    }
}
