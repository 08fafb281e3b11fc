/*
 * Request body that carries the partner notification switches and device identifiers inside a
 * "user" object for Gson serialization.
 */
package com.cyletix.lasting.data.user.requests

import com.google.gson.annotations.SerializedName

data class UpdatePartnerNotificationRequest(
    val user: UserUpdate) {
    data class UserUpdate(
        @SerializedName("allow_partner_notifications") var allowPartnerNotifications: Boolean = false,
        @SerializedName("allow_session_comparison_notifications") var allowSessionComparisonNotifications: Boolean = false,
        @SerializedName("allow_partner_message_notifications") var allowPartnerMessageNotifications: Boolean = false,
        @SerializedName("af_device_id") var appsFlyerDeviceId: String? = null,
        @SerializedName("af_advertising_id") var appsFlyerAdvertisingId: String? = null
    )
}
