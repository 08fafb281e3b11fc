/*
 * Gson body for validatePurchase that nests the purchase under a user key. Receipt data, product
 * id and price are required strings, while the expiry, trial flag and AppsFlyer ids may be null.
 */
package com.cyletix.lasting.data.user.requests

import kotlinx.datetime.Instant
import com.google.gson.annotations.SerializedName

data class PurchaseRequest(
    val user: UserUpdate
) {
    /**
     * price has no SerializedName, so it is written under its Kotlin property name.
     */
    data class UserUpdate(
        @SerializedName("receipt_data")
        var receiptData: String,
        @SerializedName("product_id")
        var productId: String,
        @SerializedName("expires_at")
        var expiresAt: Instant?,
        var price: String,
        @SerializedName("is_trial")
        var isTrial: Boolean?,
        @SerializedName("af_device_id")
        var appsFlyerDeviceId: String? = null,
        @SerializedName("af_advertising_id")
        var appsFlyerAdvertisingId: String? = null
    )
}
