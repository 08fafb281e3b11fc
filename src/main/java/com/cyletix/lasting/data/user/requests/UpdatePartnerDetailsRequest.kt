/*
 * Builds a request body whose JSON wraps all editable user fields under a single "user" key. Every
 * field is nullable and defaults to null, so a caller can set only the fields it means to change.
 */
package com.cyletix.lasting.data.user.requests

import com.google.gson.annotations.SerializedName

data class UpdatePartnerDetailsRequest(val user: UserUpdate) {

    /**
     * SerializedName maps the camel-case properties to snake_case JSON keys, while email keeps its
     * property name as its key.
     */
    data class UserUpdate(
        @SerializedName("first_name")
        var firstName: String? = null,
        @SerializedName("last_name")
        var lastName: String? = null,
        var email: String? = null,
        @SerializedName("significant_other")
        var partnerName: String? = null,
        @SerializedName("wedding_date")
        var weddingDate: Double? = null,
        @SerializedName("af_device_id")
        var appsFlyerDeviceId: String? = null,
        @SerializedName("af_advertising_id")
        var appsFlyerAdvertisingId: String? = null
    )
}
