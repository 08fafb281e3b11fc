package com.cyletix.lasting.data.user.requests

import xk.b_2

data class PairingCodeRequest(
    val user: UserUpdate
) {
    /**
     * Only partnerCode is required, and both tracking ids default to null.
     */
    data class UserUpdate(
        @b_2("partner_code")
        var partnerCode: String,
        @b_2("af_device_id")
        var appsFlyerDeviceId: String? = null,
        @b_2("af_advertising_id")
        var appsFlyerAdvertisingId: String? = null
    )
}
