package com.garvovel.core.viewModel

import app.extensions.currentValue
import app.resource.Resource
import app.resource.Resource.ResourceStatus

class UnpairUserCoroutine(private val viewModel: UserViewModel) {
    suspend operator fun invoke() {
        // Loading keeps the current user until the mapped unpair result replaces it.
        viewModel.userResult.value =
            Resource(ResourceStatus.LOADING, viewModel.userResult.currentValue)
        val result = viewModel.unPairUserUseCase.execute(Unit)
        viewModel.userResult.value = viewModel.mapResultToViewResult(result)
    }
}
