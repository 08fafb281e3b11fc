/*
 * Models a serializable request that wraps one user update carrying a required subscription code
 * and two optional device identifiers.
 */
package app.user.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.garvovel.core.domain.usecase.user.requests.UpdateOrganisationCodeRequest")
data class UpdateOrganisationCodeRequest(
    val user: UserUpdate
) {
    /**
     * The identifier fields are var and default to null, so callers may set them after the object
     * is built.
     */
    @Serializable
    @SerialName("com.garvovel.core.domain.usecase.user.requests.UpdateOrganisationCodeRequest.UserUpdate")
    data class UserUpdate(
        @SerialName("subscription_code")
        val subscriptionCode: String,
        @SerialName("af_device_id")
        var appsFlyerDeviceId: String? = null,
        @SerialName("af_advertising_id")
        var appsFlyerAdvertisingId: String? = null,
    )
}
