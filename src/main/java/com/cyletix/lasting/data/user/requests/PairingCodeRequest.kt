/*
 * Gson body for validatePairingCode that wraps a required partner_code and two optional AppsFlyer
 * ids under a user key.
 */
package com.cyletix.lasting.data.user.requests

import com.google.gson.annotations.SerializedName

data class PairingCodeRequest(
    val user: UserUpdate
) {
    data class UserUpdate(
        @SerializedName("partner_code")
        var partnerCode: String,
        @SerializedName("af_device_id")
        var appsFlyerDeviceId: String? = null,
        @SerializedName("af_advertising_id")
        var appsFlyerAdvertisingId: String? = null
    )
}
