/*
 * Success callback for subscription detail queries: it posts the list as a SUCCESS resource, which
 * the view model's init observer answers by querying owned subscriptions.
 */
package com.cyletix.lasting.v2.common.base.vm

import com.android.billingclient.api.SkuDetails
import app.core.resource.Resource

class SubProductDetailsSuccessCallback(
    private val viewModel: CommonBaseBillingViewModel
) : (List<SkuDetails>) -> Unit {

    override fun invoke(skuList: List<SkuDetails>) {
        viewModel.subProductDetailsResult.postValue(Resource(Resource.Status.SUCCESS, skuList))
    }
}
