package com.cyletix.lasting.v2.common.base.vm

import com.android.billingclient.api.ProductDetails
import app.core.resource.Resource

/**
 * Same body as InAppSkuListSuccess, writing to the same inAppProductDetailsResult.
 */
class InAppSkuListSuccessRetry(private val viewModel: CommonBaseBillingViewModel) :
    Function1<List<ProductDetails>, Unit> {
    override fun invoke(skuList: List<ProductDetails>) {
        viewModel.inAppProductDetailsResult.k(Resource(Resource.Status.SUCCESS, skuList))
    }
}
