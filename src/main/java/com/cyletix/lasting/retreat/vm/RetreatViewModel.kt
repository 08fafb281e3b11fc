/*
 * Passes billing outcomes from BaseBillingViewModel to one listener. Errors are always forwarded.
 * A purchase is forwarded only when remote config has retreat details, the purchase's SKUs include
 * that product id, and the purchase is not pending.
 */
package com.cyletix.lasting.retreat.vm

import com.android.billingclient.api.Purchase
import com.cyletix.lasting.v2.common.base.vm.BaseBillingViewModel
import analytics.AnalyticsTracker
import app.preferences.actions.FetchFirstPurchaseInfo
import app.preferences.actions.SetBooleanFlag
import app.remoteconfig.RemoteConfigValues
import app.usecase2.ClearAllDataUseCase
import app.user.usecase2.GetUserUseCase
import app.user.usecase2.ValidatePurchaseUseCase

class RetreatViewModel(
    fetchUserUseCase: GetUserUseCase,
    validatePurchaseUseCase: ValidatePurchaseUseCase,
    getFirstPurchaseUseCase: FetchFirstPurchaseInfo,
    setFirstPurchaseUseCase: SetBooleanFlag,
    logoutUseCase: ClearAllDataUseCase,
    analyticsTracking: AnalyticsTracker
) :
    BaseBillingViewModel(
        fetchUserUseCase,
        validatePurchaseUseCase,
        getFirstPurchaseUseCase,
        setFirstPurchaseUseCase,
        logoutUseCase,
        analyticsTracking
    ) {

    /**
     * While this is null, both errors and purchases are dropped without notice.
     */
    var mReactionListener: ReactionListener? = null

    interface ReactionListener {
        fun notifyError(error: String)

        fun notifyPurchased(purchase: Purchase)
    }

    override fun onPurchaseError(error: String) {
        mReactionListener?.notifyError(error)
    }

    override fun onPurchased(purchase: Purchase) {
        val config = RemoteConfigValues.retreatDetails
        // A missing retreat config or a purchase of any other product is ignored.
        if (config != null && purchase.skus.contains(config.productId)) {
            // Pending purchases are skipped. Every other purchase state reaches notifyPurchased.
            if (purchase.purchaseState != Purchase.PurchaseState.PENDING)
                mReactionListener?.notifyPurchased(purchase)
        }
    }
}
