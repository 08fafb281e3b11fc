package com.cyletix.lasting.data.user.requests

import serialization.Json

data class UpdateDailyReflectionRequest(
    val user: UserUpdate) {
    /**
     * Every field is nullable with a null default, so each can be left unset.
     */
    data class UserUpdate(
        @Json("allow_daily_reflection_notifications_at") var allowDailyReflectionNotificationAt: String? = null,
        @Json("af_device_id") var appsFlyerDeviceId: String? = null,
        @Json("af_advertising_id") var appsFlyerAdvertisingId: String? = null
    )
}
