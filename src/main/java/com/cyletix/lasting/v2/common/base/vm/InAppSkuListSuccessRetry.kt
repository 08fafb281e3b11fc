/*
 * Its body matches InAppSkuListSuccess: it wraps the received in-app SKU list unchanged in a
 * SUCCESS resource and sets it on the view model.
 */
package com.cyletix.lasting.v2.common.base.vm

import com.android.billingclient.api.SkuDetails
import app.core.resource.Resource

class InAppSkuListSuccessRetry(private val viewModel: CommonBaseBillingViewModel) :
    Function1<List<SkuDetails>, Unit> {
    override fun invoke(skuList: List<SkuDetails>) {
        viewModel.inAppProductDetailsResult.setValue(Resource(Resource.Status.SUCCESS, skuList))
    }
}
