package com.cyletix.lasting.data.user.requests

import serialization.Json

data class UpdatePartnerNotificationRequest(
    val user: UserUpdate) {
    /**
     * Unlike the nullable id fields, the three flags are never null; any flag not passed defaults
     * to false.
     */
    data class UserUpdate(
        @Json("allow_partner_notifications") var allowPartnerNotifications: Boolean = false,
        @Json("allow_session_comparison_notifications") var allowSessionComparisonNotifications: Boolean = false,
        @Json("allow_partner_message_notifications") var allowPartnerMessageNotifications: Boolean = false,
        @Json("af_device_id") var appsFlyerDeviceId: String? = null,
        @Json("af_advertising_id") var appsFlyerAdvertisingId: String? = null
    )
}
