package com.cyletix.lasting.data.user.requests

import kotlinx.datetime.Instant
import xk.b_2

data class PurchaseRequest(
    val user: UserUpdate
) {
    /**
     * price has no name annotation, unlike the other fields. expiresAt and isTrial may be null.
     */
    data class UserUpdate(
        @b_2("receipt_data")
        var receiptData: String,
        @b_2("product_id")
        var productId: String,
        @b_2("expires_at")
        var expiresAt: Instant?,
        var price: String,
        @b_2("is_trial")
        var isTrial: Boolean?,
        @b_2("af_device_id")
        var appsFlyerDeviceId: String? = null,
        @b_2("af_advertising_id")
        var appsFlyerAdvertisingId: String? = null
    )
}
