/*
 * Defines a serializable response that wraps a purchased workshop's details under an "attributes"
 * key. kotlinx.serialization maps the hyphenated JSON keys to Kotlin properties and reads the two
 * timestamps as ISO-8601 strings.
 */
package workshop2

import app.domain.response.BaseResponse2
import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * The fixed serial name replaces the Kotlin class name in the serialized form, and is what a
 * polymorphic encoding would write as the type name.
 */
@Serializable
@SerialName("com.garvovel.core.domain.usecase.workshop.responses.PurchasedWorkshopResponse")
data class PurchasedWorkshopResponse2(
    val attributes: WorkshopAttributesResponse
) : BaseResponse2() {
    /**
     * No property has a default, so every key must be present; the nullable ones may be null.
     * Price stays an unparsed string.
     */
    @Serializable
    @SerialName("com.garvovel.core.domain.usecase.workshop.responses.PurchasedWorkshopResponse.WorkshopAttributesResponse")
    data class WorkshopAttributesResponse(
        @SerialName(value = "workshop-event-id") val workshopEventId: Long,
        @SerialName(value = "user-id") val userId: Long,
        @SerialName(value = "purchased-at") @Serializable(with = InstantIso8601Serializer::class) val purchasedAt: Instant?,
        @SerialName(value = "refunded-at") @Serializable(with = InstantIso8601Serializer::class) val refundedAt: Instant?,
        @SerialName(value = "price") val price: String,
        @SerialName(value = "stripe-charge-id") val stripeChargeId: String?,
        @SerialName(value = "live-link") val liveLink: String?,
        @SerialName(value = "recording-link") val recordingLink: String?
    )
}
