/*
 * Supplies the product ids for a billing screen and derives a date from a Play Billing Purchase
 * for the shared billing logic in CommonBaseBillingViewModel. The constructor holds no state of
 * its own and hands all six use cases and the tracker straight to the parent. The id properties
 * are getters that return fixed strings. The exception is the six-month key, which is chosen from
 * a remote-config value. determineExpiredAtDate turns a non-pending purchase's time into a local
 * date-time and then picks a period by the purchase's first product id.
 */
package com.cyletix.lasting.v2.common.base.vm

import analytics.AnalyticsTracker
import kotlinx.datetime.DateTimeUnit
import helpers.AnalyticsHolder
import app.preferences.actions.FetchFirstPurchaseInfo
import app.preferences.actions.SetBooleanFlag
import app.remoteconfig.RemoteConfigValues
import app.usecase2.ClearAllDataUseCase
import app.user.usecase2.GetUserUseCase
import app.user.usecase2.ValidatePurchaseUseCase
import com.android.billingclient.api.Purchase
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

abstract class BaseBillingViewModel(fetchUserUseCase: GetUserUseCase, validatePurchaseUseCase: ValidatePurchaseUseCase, getFirstPurchaseUseCase: FetchFirstPurchaseInfo, setFirstPurchaseUseCase: SetBooleanFlag, logoutUseCase: ClearAllDataUseCase, analyticsTracker: AnalyticsTracker) : CommonBaseBillingViewModel(fetchUserUseCase, validatePurchaseUseCase, getFirstPurchaseUseCase, setFirstPurchaseUseCase, logoutUseCase, analyticsTracker) {
    /**
     * This id also appears in subscriptionKeys, so a purchase of it is recognised along with the
     * rest of that list.
     */
    val threeMonthsSubscriptionKey: String
        get() = "com.garvovel.plus.subscription.3months.59.99"
    override val monthlySubscriptionKey: String
        get() = "com.garvovel.plus.subscription.monthly.29.99"
    /**
     * Only an exact match with the 49.99 introductory id selects that id. Every other remote
     * value, such as the plain 6months.89.99 id or an unknown string, falls to the 59.99
     * introductory id. The first and third branches therefore return the same string.
     */
    val sixMonthsDiscountSubscriptionKey: String
        get() {
            val introductorySubscription = RemoteConfigValues.introductoryBiannualSubscription
            return if (introductorySubscription == "com.garvovel.plus.subscription.6months.89.99.introductory.49.99") {
                "com.garvovel.plus.subscription.6months.89.99.introductory.49.99"
            } else if (introductorySubscription == "com.garvovel.plus.subscription.6months.89.99.introductory.59.99") {
                "com.garvovel.plus.subscription.6months.89.99.introductory.59.99"
            } else {
                "com.garvovel.plus.subscription.6months.89.99.introductory.59.99"
            }
        }

    /**
     * A new list is built on every read. It includes the older "com.garvovel.lasting" ids as well
     * as the current plus ids.
     */
    override val subscriptionKeys: MutableList<String>
        get() = mutableListOf("com.garvovel.lasting.subscription.monthly",
                "com.garvovel.lasting.subscription.annual.trial",
                "com.garvovel.plus.subscription.monthly.19.99",
                "com.garvovel.plus.subscription.monthly.29.99",
                "com.garvovel.plus.subscription.3months.49.99",
                "com.garvovel.plus.subscription.3months.59.99",
                "com.garvovel.plus.subscription.6months.89.99",
                "com.garvovel.plus.subscription.6months.89.99.introductory.49.99",
                "com.garvovel.plus.subscription.6months.89.99.introductory.59.99",
                "com.garvovel.plus.subscription.yearly.119.99",
                "com.garvovel.lasting.subscription.annual.30_trial")

    /**
     * Fixed value; this class never reports a real screen variant.
     */
    override val screenVariant: String?
        get() = "n/a"

    /**
     * Returns null for a pending purchase. Otherwise it returns the purchase time as a local
     * date-time in the device's current default time zone. expiredAtDate is assigned only once,
     * from purchaseTime, and that value is what the method returns.
     */
    override fun determineExpiredAtDate(purchase: Purchase): LocalDateTime? {
        val purchaseState = purchase.purchaseState
        var expiredAtDate: LocalDateTime? = null

        // Pending purchases skip all date work, so the caller receives the initial null.
        if (purchaseState != Purchase.PurchaseState.PENDING) {
            val purchaseTimeMillis = purchase.purchaseTime
            val localExpiredAt = Instant.fromEpochMilliseconds(purchaseTimeMillis)
            // For example, a purchaseTime of 0 on a device set to UTC gives 1970-01-01T00:00. The
            // same instant gives a different local time on a device in another zone.
            expiredAtDate = localExpiredAt.toLocalDateTime(TimeZone.currentSystemDefault())
            // Only the first product id is examined. If the list is empty, firstOrNull is null,
            // the when block is skipped, and the purchase-time value is still returned.
            val purchaseSkus = purchase.skus

            purchaseSkus.firstOrNull()?.apply {
                // Three-month keys pass 3 with DateTimeUnit.MONTH, six-month keys pass 6 with DateTimeUnit.MONTH, monthly
                // keys pass 1 with DateTimeUnit.DAY, and yearly or annual keys pass 1 with DateTimeUnit.YEAR. An id not
                // listed here makes no call.
                when {
                    this == "com.garvovel.plus.subscription.3months.49.99" -> AnalyticsHolder.plus(expiredAtDate, DateTimeUnit.MONTH, 3)
                    this == "com.garvovel.plus.subscription.3months.59.99" -> AnalyticsHolder.plus(expiredAtDate, DateTimeUnit.MONTH, 3)
                    this == "com.garvovel.plus.subscription.monthly.19.99" -> AnalyticsHolder.plus(expiredAtDate, DateTimeUnit.DAY, 1)
                    this == "com.garvovel.plus.subscription.monthly.29.99" -> AnalyticsHolder.plus(expiredAtDate, DateTimeUnit.DAY, 1)
                    this == "com.garvovel.plus.subscription.6months.89.99.introductory.49.99" -> AnalyticsHolder.plus(
                            expiredAtDate, DateTimeUnit.MONTH, 6)
                    this == "com.garvovel.plus.subscription.6months.89.99.introductory.59.99" -> AnalyticsHolder.plus(
                            expiredAtDate, DateTimeUnit.MONTH, 6)
                    this == "com.garvovel.lasting.subscription.annual.30_trial" -> AnalyticsHolder.plus(expiredAtDate,
                            DateTimeUnit.YEAR, 1)
                    this == "com.garvovel.lasting.subscription.annual.trial" -> AnalyticsHolder.plus(expiredAtDate, DateTimeUnit.YEAR, 1)
                    this == "com.garvovel.plus.subscription.yearly.119.99" -> AnalyticsHolder.plus(expiredAtDate, DateTimeUnit.YEAR, 1)
                    this == "com.garvovel.plus.subscription.6months.89.99" -> AnalyticsHolder.plus(expiredAtDate,
                            DateTimeUnit.MONTH, 6)
                    this == "com.garvovel.lasting.subscription.monthly" -> AnalyticsHolder.plus(expiredAtDate, DateTimeUnit.DAY, 1)
                }
            }
        }
        return expiredAtDate
    }

}
