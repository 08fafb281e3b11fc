/*
 * Starts a Play Billing purchase flow for one SkuDetails on the given activity and logs the
 * returned BillingResult through the view model. A payment-initiation event is tracked only when
 * the launch reports OK; any other response code is just logged.
 */
package com.cyletix.lasting.v2.common.base.vm

import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetails

class LaunchBillingFlowAction(
    private val details: SkuDetails,
    private val model: CommonBaseBillingViewModel,
    private val activity: FragmentActivity
) : () -> Unit {

    override operator fun invoke() {
        val billingFlowParams = BillingFlowParams
            .newBuilder()
            .setSkuDetails(details)
            .build()
        val result = model.billingClient.launchBillingFlow(activity, billingFlowParams)
        model.log("startPurchaseFlow(...), billingResult=$result")
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            model.trackInitiatePaymentEvent(details)
        }
    }
}
