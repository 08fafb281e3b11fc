/*
 * Error callback for subscription detail queries: it posts an ERROR resource with the message to
 * subProductDetailsResult and passes the message to onPurchaseError. The response code is ignored.
 */
package com.cyletix.lasting.v2.common.base.vm

import app.result.ErrorResult
import app.core.resource.Resource

class SubProductDetailsErrorCallback (
    private val viewModel: CommonBaseBillingViewModel
) : (Int, String) -> Unit {

    override fun invoke(responseCode: Int, message: String) {
        viewModel.subProductDetailsResult.postValue(
            Resource(Resource.Status.ERROR, error = ErrorResult.ValidationError(message))
        )
        viewModel.onPurchaseError(message)
    }
}
