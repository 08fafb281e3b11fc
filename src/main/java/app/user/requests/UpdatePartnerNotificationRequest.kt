/*
 * Models a serializable request that nests three required notification switches and two optional
 * device identifiers under one user object, in the same shape as the subscription-code request.
 */
package app.user.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.garvovel.core.domain.usecase.user.requests.UpdatePartnerNotificationRequest")
data class UpdatePartnerNotificationRequest(
    val user: UserUpdate
) {
    /**
     * None of the three flags has a default, so every serialized update states each setting
     * explicitly; the device identifiers are var and null by default.
     */
    @Serializable
    @SerialName("com.garvovel.core.domain.usecase.user.requests.UpdatePartnerNotificationRequest.UserUpdate")
    data class UserUpdate(
        @SerialName("allow_partner_notifications")
        val allowPartnerNotifications: Boolean,
        @SerialName("allow_session_comparison_notifications")
        val allowSessionComparisonNotifications: Boolean,
        @SerialName("allow_partner_message_notifications")
        val allowPartnerMessageNotifications: Boolean,
        @SerialName("af_device_id")
        var appsFlyerDeviceId: String? = null,
        @SerialName("af_advertising_id")
        var appsFlyerAdvertisingId: String? = null
    )
}
