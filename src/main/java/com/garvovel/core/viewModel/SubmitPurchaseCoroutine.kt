/*
 * Sends a purchase receipt for one user to validatePurchaseUseCase and reports on userResult, the
 * same field the user fetch writes. It sets a loading value first and then the mapped validation
 * result.
 */
package com.garvovel.core.viewModel

import extensions.currentData
import app.resource.Resource
import app.resource.Resource.ResourceStatus
import kotlinx.datetime.Instant as LocalTimeValue
import app.user.requests.PurchaseRequest

class SubmitPurchaseCoroutine(
    private val viewModel: UserViewModel,
    private val userId: Long,
    private val receiptData: String,
    private val productId: String,
    private val expiresAt: LocalTimeValue?,
    private val appsFlyerDeviceId: String,
    private val isRenewal: Boolean?
) {
    suspend operator fun invoke() {
        // Whatever currentData() returns becomes the loading value's data, so the view can keep
        // showing it during validation.
        viewModel.userResult.setValue(
            Resource(ResourceStatus.LOADING, viewModel.userResult.currentData()))
        // Packs receipt, product id, optional expiry instant, device id and optional renewal flag
        // into one UserUpdate, in constructor order.
        val purchaseRecord = PurchaseRequest(
            PurchaseRequest.UserUpdate(
                receiptData,
                productId,
                expiresAt,
                appsFlyerDeviceId,
                isRenewal,
            )
        )

        // The use case takes the user id and the request together as one Pair.
        val result = viewModel.validatePurchaseUseCase.execute(
            Pair(userId, purchaseRecord)
        )
        viewModel.userResult.setValue(viewModel.mapResultToViewResult(result))
    }
}
