package extensions

import com.android.billingclient.api.SkuDetails

/**
 * The length of the product's billing period in months, from its ISO-8601 subscriptionPeriod:
 * "P1M" gives 1, "P3M" 3, "P6M" 6, "P1Y" 12. A period in weeks or days, or none (in-app products),
 * gives 1, so it can divide a price.
 */
fun SkuDetails.getSubscriptionMonths(): Int {
    val match = Regex("^P(\\d+)([YMWD])$").find(subscriptionPeriod) ?: return 1
    val amount = match.groupValues[1].toInt()
    return when (match.groupValues[2]) {
        "Y" -> amount * 12
        "M" -> amount
        else -> 1
    }
}
