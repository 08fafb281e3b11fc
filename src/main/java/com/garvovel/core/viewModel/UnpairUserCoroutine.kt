/*
 * Runs unPairUserUseCase with no input and writes to userResult. The loading value carries
 * currentData() as its data, and the mapped result replaces it.
 */
package com.garvovel.core.viewModel

import extensions.currentData
import app.resource.Resource
import app.resource.Resource.ResourceStatus

class UnpairUserCoroutine(private val viewModel: UserViewModel) {
    suspend operator fun invoke() {
        viewModel.userResult.setValue(
            Resource(ResourceStatus.LOADING, viewModel.userResult.currentData()))
        val result = viewModel.unPairUserUseCase.execute(Unit)
        viewModel.userResult.setValue(viewModel.mapResultToViewResult(result))
    }
}
