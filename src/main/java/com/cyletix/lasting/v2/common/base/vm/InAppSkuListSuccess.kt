/*
 * Handles successful in-app product details: it stores the received list, wrapped in a SUCCESS
 * resource, in inAppProductDetailsResult.
 */
package com.cyletix.lasting.v2.common.base.vm

import com.android.billingclient.api.SkuDetails
import app.core.resource.Resource

class InAppSkuListSuccess(private val viewModel: CommonBaseBillingViewModel) :
    Function1<List<SkuDetails>, Unit> {
    override fun invoke(skuList: List<SkuDetails>) {
        viewModel.inAppProductDetailsResult.setValue(Resource(Resource.Status.SUCCESS, skuList))
    }
}
