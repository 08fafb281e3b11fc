package com.garvovel.core.viewModel

import app.resource.Resource
import app.resource.Resource.ResourceStatus
import app.user.requests.UserSubscriptionCode

class SubmitSubscriptionCodeCoroutine(
    private val viewModel: UserViewModel,
    private val code: String
) {
    suspend operator fun invoke() {
        // Loading holds false. The outcome goes to subscriptionCodeResult, never to userResult.
        viewModel.subscriptionCodeResult.value = Resource(ResourceStatus.LOADING, false)

        val result = viewModel.validateSubscriptionCodeUseCase.execute(
            UserSubscriptionCode(code)
        )

        viewModel.subscriptionCodeResult.value = viewModel.mapResultToViewResult(result)
    }
}
