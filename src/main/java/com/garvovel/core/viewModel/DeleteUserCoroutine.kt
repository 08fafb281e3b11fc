/*
 * Runs suspendUserUseCase with no input and mirrors its progress in deleteUserResult: first a
 * loading value with false as data, then the mapped result.
 */
package com.garvovel.core.viewModel

import app.resource.Resource
import app.resource.Resource.ResourceStatus

class DeleteUserCoroutine(private val viewModel: UserViewModel) {
    suspend operator fun invoke() {
        viewModel.deleteUserResult.setValue(Resource(ResourceStatus.LOADING, false))
        val result = viewModel.suspendUserUseCase.execute(Unit)
        viewModel.deleteUserResult.setValue(viewModel.mapResultToViewResult(result))
    }
}
