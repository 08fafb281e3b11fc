/*
 * Runs exportUserDataUseCase with no input and mirrors its progress in userExportResult: first a
 * loading value with false as data, then the mapped result.
 */
package com.garvovel.core.viewModel

import app.resource.Resource
import app.resource.Resource.ResourceStatus

class ExportUserDataCoroutine(private val viewModel: UserViewModel) {
    suspend operator fun invoke() {
        viewModel.userExportResult.setValue(Resource(ResourceStatus.LOADING, false))
        val result = viewModel.exportUserDataUseCase.execute(Unit)
        viewModel.userExportResult.setValue(viewModel.mapResultToViewResult(result))
    }
}
