package app.user.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The user details to change, sent nested under a top-level "user" key. Fields left null are
 * not changed.
 */
@Serializable
data class UserDetailsRequest(
    @SerialName("user")
    val body: UserDetailsRequestBody
) {
    @Serializable
    data class UserDetailsRequestBody(
        @SerialName("first_name")
        val firstName: String? = null,
        @SerialName("last_name")
        val lastName: String? = null,
        val email: String? = null,
        @SerialName("significant_other")
        val partnerName: String? = null,
        @SerialName("af_device_id")
        var appsFlyerDeviceId: String? = null,
        @SerialName("af_advertising_id")
        var appsFlyerAdvertisingId: String? = null
    )
}
