package com.garvovel.core.viewModel

import app.extensions.currentValue
import app.resource.Resource
import app.resource.Resource.ResourceStatus
import app.time.LocalTimeValue
import app.user.requests.UserPurchase
import app.user.requests.UserPurchase.UserPurchaseRecord

class SubmitPurchaseCoroutine(
    private val viewModel: UserViewModel,
    private val userId: Long,
    private val receiptData: String,
    private val productId: String,
    private val expiresAt: LocalTimeValue,
    private val appsFlyerDeviceId: String,
    private val isRenewal: Boolean?
) {
    suspend operator fun invoke() {
        // Loading keeps the current user so it stays visible during validation.
        viewModel.userResult.value =
            Resource(ResourceStatus.LOADING, viewModel.userResult.currentValue)
        // Arguments are positional, so keep this order. Swapping two String fields would still
        // compile. isRenewal may be null and is passed as is.
        val purchaseRecord = UserPurchase(
            UserPurchaseRecord(
                receiptData,
                productId,
                expiresAt,
                appsFlyerDeviceId,
                isRenewal,
            )
        )

        // The outcome lands in userResult, not in a separate purchase result.
        val result = viewModel.validatePurchaseUseCase.execute(
            Pair(userId, purchaseRecord)
        )
        viewModel.userResult.value = viewModel.mapResultToViewResult(result)
    }
}
