package com.garvovel.core.viewModel

import app.extensions.currentValue
import app.resource.Resource
import app.resource.Resource.ResourceStatus
import app.user.requests.UserRecommendation
import app.user.requests.UserRecommendation.UserRecommendationUser

class ValidatePairingCodeCoroutine(
    private val viewModel: UserViewModel,
    private val userId: Long,
    private val pairingCode: String
) {
    suspend operator fun invoke() {
        // Loading keeps the current user value so it stays visible while the code is checked.
        viewModel.userResult.value =
            Resource(ResourceStatus.LOADING, viewModel.userResult.currentValue)
        val userRecord = UserRecommendation(
            UserRecommendationUser(pairingCode)
        )

        // The use case takes the id and the wrapped code as one pair, id first.
        val result = viewModel.validatePairingCodeUseCase.execute(
            Pair(userId, userRecord)
        )
        viewModel.userResult.value = viewModel.mapResultToViewResult(result)
    }
}
