/*
 * Wraps the user fields under a "user" key, so Gson sends the daily reflection notification time
 * together with the device identifiers.
 */
package com.cyletix.lasting.data.user.requests

import com.google.gson.annotations.SerializedName

data class UpdateDailyReflectionRequest(
    val user: UserUpdate) {
    data class UserUpdate(
        @SerializedName("allow_daily_reflection_notifications_at") var allowDailyReflectionNotificationAt: String? = null,
        @SerializedName("af_device_id") var appsFlyerDeviceId: String? = null,
        @SerializedName("af_advertising_id") var appsFlyerAdvertisingId: String? = null
    )
}
