package com.cyletix.lasting.v2.common.base.vm

import com.android.billingclient.api.ProductDetails
import app.core.resource.Resource

/**
 * Success callback for subscription product details; the list is passed to k unchanged, even when
 * empty.
 */
class SubSkuListSuccess(private val viewModel: CommonBaseBillingViewModel) :
    Function1<List<ProductDetails>, Unit> {
    override fun invoke(skuList: List<ProductDetails>) {
        viewModel.subProductDetailsResult.k(Resource(Resource.Status.SUCCESS, skuList))
    }
}
