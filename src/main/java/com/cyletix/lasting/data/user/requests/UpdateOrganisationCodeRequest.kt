/*
 * Request body that nests the subscription code and device identifiers inside a "user" object,
 * with each JSON key fixed by SerializedName.
 */
package com.cyletix.lasting.data.user.requests

import com.google.gson.annotations.SerializedName

data class UpdateOrganisationCodeRequest(
    val user: UserUpdate) {
    data class UserUpdate(
        @SerializedName("subscription_code") var subscriptionCode: String? = null,
        @SerializedName("af_device_id") var appsFlyerDeviceId: String? = null,
        @SerializedName("af_advertising_id") var appsFlyerAdvertisingId: String? = null
    )
}
