package com.cyletix.lasting.data.user.requests

import serialization.Json

/**
 * The request body nests these fields under a single user object.
 */
data class UpdateOrganisationCodeRequest(
    val user: UserUpdate) {
    data class UserUpdate(
        @Json("subscription_code") var subscriptionCode: String? = null,
        @Json("af_device_id") var appsFlyerDeviceId: String? = null,
        @Json("af_advertising_id") var appsFlyerAdvertisingId: String? = null
    )
}
