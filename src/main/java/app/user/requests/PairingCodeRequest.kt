/*
 * Request body that nests a partner code and optional device identifiers under a "user" key.
 */
package app.user.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PairingCodeRequest(
    val user: UserUpdate
) {
    @Serializable
    data class UserUpdate(
        @SerialName("partner_code") val partnerCode: String,
        @SerialName("af_device_id") var appsFlyerDeviceId: String?=null,
        @SerialName("af_advertising_id") var appsFlyerAdvertisingId: String?=null
    )
}
