/*
 * Handles failed subscription product details: it sets an ERROR resource holding the message as a
 * validation error on subProductDetailsResult, then forwards the message to onPurchaseError.
 */
package com.cyletix.lasting.v2.common.base.vm

import com.android.billingclient.api.SkuDetails
import app.core.resource.Resource
import app.result.ErrorResult

class SubSkuListFailure(private val viewModel: CommonBaseBillingViewModel) :
    Function2<Int, String, Unit> {
    /**
     * The integer code is not used.
     */
    override fun invoke(code: Int, message: String) {
        viewModel.subProductDetailsResult.setValue(
            Resource<List<SkuDetails>>(
                Resource.Status.ERROR,
                error = ErrorResult.ValidationError(message)
            )
        )
        viewModel.onPurchaseError(message)
    }
}
