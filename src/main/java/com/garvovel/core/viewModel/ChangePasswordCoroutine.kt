/*
 * Runs the change-password use case for one email. It publishes a loading state to the view
 * model's changePasswordResult first, then the mapped use-case result.
 */
package com.garvovel.core.viewModel

import app.resource.Resource
import app.resource.Resource.ResourceStatus
import auth.requests.ChangePasswordRequest

class ChangePasswordCoroutine(
    private val viewModel: UserViewModel,
    private val email: String
) {
    suspend operator fun invoke() {
        // The loading Resource carries false as its data until the use case returns.
        viewModel.changePasswordResult.setValue(Resource(ResourceStatus.LOADING, false))
        val result = viewModel.changePasswordUseCase.execute(
            ChangePasswordRequest(ChangePasswordRequest.PasswordRequest(email))
        )
        viewModel.changePasswordResult.setValue(viewModel.mapResultToViewResult(result))
    }
}
