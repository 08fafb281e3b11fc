/*
 * Loads the user through fetchUserUseCase into userResult, passing currentData() as the data of
 * the loading value.
 */
package com.garvovel.core.viewModel

import extensions.currentData
import app.resource.Resource
import app.resource.Resource.ResourceStatus

class FetchUserCoroutine(
    private val viewModel: UserViewModel,
    private val fromCache: Boolean
) {
    suspend operator fun invoke() {
        viewModel.userResult.setValue(Resource(ResourceStatus.LOADING, viewModel.userResult.currentData()))
        // The flag is inverted: fromCache true passes false to the use case, and fromCache false
        // passes true.
        val result = viewModel.fetchUserUseCase.execute(!fromCache)
        viewModel.userResult.setValue(viewModel.mapResultToViewResult(result))
    }
}
