/*
 * Handles successful subscription product details: it stores the received list, wrapped in a
 * SUCCESS resource, in subProductDetailsResult.
 */
package com.cyletix.lasting.v2.common.base.vm

import com.android.billingclient.api.SkuDetails
import app.core.resource.Resource

class SubSkuListSuccess(private val viewModel: CommonBaseBillingViewModel) :
    Function1<List<SkuDetails>, Unit> {
    override fun invoke(skuList: List<SkuDetails>) {
        viewModel.subProductDetailsResult.setValue(Resource(Resource.Status.SUCCESS, skuList))
    }
}
