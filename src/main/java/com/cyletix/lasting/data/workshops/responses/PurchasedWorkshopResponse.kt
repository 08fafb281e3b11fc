/*
 * Gson model for one purchased workshop entry, with its fields nested under attributes and read
 * from hyphenated JSON keys.
 */
package com.cyletix.lasting.data.workshops.responses

import com.cyletix.lasting.data.common.responses.BaseDataResponse
import com.google.gson.annotations.SerializedName
import kotlinx.datetime.Instant

data class PurchasedWorkshopResponse(val attributes: WorkshopAttributesResponse) : BaseDataResponse() {
    /**
     * price arrives as a String here, unlike the Long price in PurchaseWorkshopRequest. Gson has
     * no built-in adapter for kotlinx Instant, so parsing the timestamps depends on how the Gson
     * instance is configured.
     */
    data class WorkshopAttributesResponse(
        @SerializedName("workshop-event-id")
            val workshopEventId: Long,
        @SerializedName("user-id")
            val userId: Long,
        @SerializedName("purchased-at")
            val purchasedAt: Instant? = null,
        @SerializedName("refunded-at")
            val refundedAt: Instant? = null,
        @SerializedName("price")
            val price: String,
        @SerializedName("stripe-charge-id")
            val stripeChargeId: String,
        @SerializedName("live-link")
            val liveLink: String?,
        @SerializedName("recording-link")
            val recordingLink: String?
    )
}
