/*
 * Request body for updating a user's profile; Gson writes the changed fields inside a nested
 * UserUpdate object under the JSON key "user".
 */
package com.cyletix.lasting.data.user.requests

import com.google.gson.annotations.SerializedName

data class UpdateUserDetailsRequest(
    val user: UserUpdate
) {
    /**
     * All fields default to null, so a caller sets only what changes; SerializedName maps them to
     * snake_case keys.
     */
    data class UserUpdate(
        @SerializedName("first_name")
        var firstName: String? = null,
        @SerializedName("last_name")
        var lastName: String? = null,
        var email: String? = null,
        @SerializedName("significant_other")
        var partnerName: String? = null,
        @SerializedName("af_device_id")
        var appsFlyerDeviceId: String? = null,
        @SerializedName("af_advertising_id")
        var appsFlyerAdvertisingId: String? = null,
        @SerializedName("wedding_date")
        val weddingDate: Double? = null
    )
}
