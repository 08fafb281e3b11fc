/*
 * Maps a Play Billing purchase to the app's subscription tier and passes purchase errors from the
 * billing base class to a listener. The constructor hands every dependency straight to
 * BaseBillingViewModel. A successful purchase causes no action here. A screen must assign
 * mReactionListener before any purchase error can arrive.
 */
package com.cyletix.lasting.v2.scenes.settings.vm

import analytics.AnalyticsTracker
import app.preferences.actions.FetchFirstPurchaseInfo
import app.preferences.actions.SetBooleanFlag
import app.usecase2.ClearAllDataUseCase
import app.user.usecase2.GetUserUseCase
import app.user.usecase2.ValidatePurchaseUseCase
import com.android.billingclient.api.Purchase
import com.cyletix.lasting.v2.common.base.vm.BaseBillingViewModel
import com.cyletix.lasting.settings.models.SubscriptionType

class SubscriptionViewModel(
    fetchUserUseCase: GetUserUseCase,
    validatePurchaseUseCase: ValidatePurchaseUseCase,
    getFirstPurchaseUseCase: FetchFirstPurchaseInfo,
    setFirstPurchaseUseCase: SetBooleanFlag,
    logoutUseCase: ClearAllDataUseCase,
    analyticsTracking: AnalyticsTracker
) : BaseBillingViewModel(
    fetchUserUseCase,
    validatePurchaseUseCase,
    getFirstPurchaseUseCase,
    setFirstPurchaseUseCase,
    logoutUseCase,
    analyticsTracking
) {

    interface PurchaseErrorListener {
        fun onError(error: String)
    }

    /**
     * Lateinit, so an error reported before a listener is assigned throws
     * UninitializedPropertyAccessException instead of being dropped.
     */
    lateinit var mReactionListener: PurchaseErrorListener

    override fun onPurchased(purchase: Purchase) {
    }

    override fun onPurchaseError(error: String) {
        mReactionListener.onError(error)
    }


    /**
     * Only the first SKU of the purchase is matched, so any later SKUs are ignored. A purchase
     * with no SKUs gives null through firstOrNull and the else branch, and so does an unknown SKU.
     * For example, a first SKU equal to any of the three 6-month IDs gives SIX_MONTHS_PLUS, and
     * either of the two monthly plus IDs gives MONTHLY_PLUS.
     */
    fun getSubscriptionType(purchase: Purchase): SubscriptionType? {
        return when (purchase.skus.firstOrNull()) {
            "com.garvovel.plus.subscription.monthly.19.99" -> SubscriptionType.MONTHLY_PLUS
            "com.garvovel.plus.subscription.monthly.29.99" -> SubscriptionType.MONTHLY_PLUS

            "com.garvovel.plus.subscription.yearly.119.99" -> SubscriptionType.ANNUAL_PLUS

            "com.garvovel.lasting.subscription.monthly" -> SubscriptionType.MONTHLY
            "com.garvovel.lasting.subscription.annual.trial" -> SubscriptionType.ANNUAL
            "com.garvovel.lasting.subscription.annual.30_trial" -> SubscriptionType.ANNUAL_30_DAY_TRIAL

            "com.garvovel.plus.subscription.6months.89.99",
            "com.garvovel.plus.subscription.6months.89.99.introductory.49.99",
            "com.garvovel.plus.subscription.6months.89.99.introductory.59.99",
            -> SubscriptionType.SIX_MONTHS_PLUS


            "com.garvovel.plus.subscription.3months.49.99",
            "com.garvovel.plus.subscription.3months.59.99",
            -> SubscriptionType.THREE_MONTHS_PLUS
            else -> null
        }
    }
}
