/*
 * Models the JSON body sent when reporting a purchase, with every field nested under a single user
 * key. Both ID fields are mutable and default to null, so they can be set after the object is
 * built.
 */
package app.user.requests

import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.garvovel.core.domain.usecase.user.requests.PurchaseRequest")
data class PurchaseRequest(
    val user: UserUpdate
) {
    /**
     * expiresAt is written as an ISO 8601 string by the kotlinx-datetime serializer, while price
     * stays a string rather than a number.
     */
    @Serializable
    @SerialName("com.garvovel.core.domain.usecase.user.requests.PurchaseRequest.UserUpdate")
    data class UserUpdate(
        @SerialName("receipt_data")
        val receiptData: String,
        @SerialName("product_id")
        val productId: String,
        @SerialName("expires_at")
        @Serializable(with = InstantIso8601Serializer::class)
        val expiresAt: Instant?,
        val price: String,
        @SerialName("is_trial")
        val isTrial: Boolean?,
        @SerialName("af_device_id")
        var appsFlyerDeviceId: String? = null,
        @SerialName("af_advertising_id")
        var appsFlyerAdvertisingId: String? = null
    )
}
