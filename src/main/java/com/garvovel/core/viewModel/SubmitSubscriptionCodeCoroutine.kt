/*
 * Submits a subscription code to validateSubscriptionCodeUseCase and mirrors progress in
 * subscriptionCodeResult.
 */
package com.garvovel.core.viewModel

import app.resource.Resource
import app.resource.Resource.ResourceStatus
import app.user.requests.SubscriptionCodeRequest

class SubmitSubscriptionCodeCoroutine(
    private val viewModel: UserViewModel,
    private val code: String
) {
    suspend operator fun invoke() {
        // Loading carries false as its data; the mapped result replaces it after validation.
        viewModel.subscriptionCodeResult.setValue(Resource(ResourceStatus.LOADING, false))

        val result = viewModel.validateSubscriptionCodeUseCase.execute(
            SubscriptionCodeRequest(code)
        )

        viewModel.subscriptionCodeResult.setValue(viewModel.mapResultToViewResult(result))
    }
}
