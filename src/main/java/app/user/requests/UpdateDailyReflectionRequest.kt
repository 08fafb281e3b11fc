/*
 * Models the JSON body for changing the daily reflection notification setting, nested under a user
 * key in the same way as the purchase body.
 */
package app.user.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.garvovel.core.domain.usecase.user.requests.UpdateDailyReflectionRequest")
data class UpdateDailyReflectionRequest(
    val user: UserUpdate
) {
    /**
     * The notification time is a nullable plain string with no format check here, and both ID
     * fields default to null.
     */
    @Serializable
    @SerialName("com.garvovel.core.domain.usecase.user.requests.UpdateDailyReflectionRequest.UserUpdate")
    data class UserUpdate(
        @SerialName("allow_daily_reflection_notifications_at")
        val allowDailyReflectionNotificationAt: String?,
        @SerialName("af_device_id")
        var appsFlyerDeviceId: String? = null,
        @SerialName("af_advertising_id")
        var appsFlyerAdvertisingId: String? = null
    )
}
