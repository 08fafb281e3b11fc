package com.cyletix.lasting.data.user.requests

import com.google.gson.annotations.SerializedName

/**
 * Request to validate a premium purchase.
 *
 * @property userId ID of the user.
 */
data class PremiumPurchaseRequest (

    val userId: Long,

    val user: UserUpdate
) {
    /**
     * Purchase details carried in the user field; receipt and product ID are required, both
     * AppsFlyer IDs default to null.
     */
    data class UserUpdate(

        @SerializedName("receipt_data")
        var receiptData: String,

        @SerializedName("product_id")
        var productId: String,

        @SerializedName("af_device_id")
        var appsFlyerDeviceId : String? = null,

        @SerializedName("af_advertising_id")
        var appsFlyerAdvertisingId : String? = null
    )
}
