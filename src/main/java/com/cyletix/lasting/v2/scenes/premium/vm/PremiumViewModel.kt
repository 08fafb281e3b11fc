/*
 * Billing view model that passes its use cases straight to BaseBillingViewModel and adds state the
 * screens set and read. Purchase errors from the base are handed to an optional listener.
 */
package com.cyletix.lasting.v2.scenes.premium.vm

import analytics.AnalyticsTracker
import app.preferences.actions.FetchFirstPurchaseInfo
import app.preferences.actions.SetBooleanFlag
import app.usecase2.ClearAllDataUseCase
import app.user.usecase2.GetUserUseCase
import app.user.usecase2.ValidatePurchaseUseCase
import com.android.billingclient.api.Purchase
import com.cyletix.lasting.v2.common.base.vm.BaseBillingViewModel

class PremiumViewModel(
    fetchUserUseCase: GetUserUseCase,
    validatePurchaseUseCase: ValidatePurchaseUseCase,
    getFirstPurchaseUseCase: FetchFirstPurchaseInfo,
    setFirstPurchaseUseCase: SetBooleanFlag,
    logoutUseCase: ClearAllDataUseCase,
    analyticsTracking: AnalyticsTracker,
) : BaseBillingViewModel(
    fetchUserUseCase,
    validatePurchaseUseCase,
    getFirstPurchaseUseCase,
    setFirstPurchaseUseCase,
    logoutUseCase,
    analyticsTracking
) {

    /**
     * Receives purchase error messages; while it is null, errors are dropped.
     */
    var mReactionListener: PurchaseErrorListener? = null
    /**
     * Defaults to -1 until a caller assigns it.
     */
    var startSeries: Long = -1L

    var isPremiumFromPartner = false

    interface PurchaseErrorListener {
        fun onError(error: String)
    }

    override fun onPurchased(purchase: Purchase) {

    }

    override fun onPurchaseError(error: String) {
        // Safe call, so there is no crash when no listener is set.
        mReactionListener?.onError(error)
    }
}
