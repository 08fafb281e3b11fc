/*
 * Gson model for one purchased-workshop record whose fields sit under an "attributes" object with
 * hyphenated JSON keys.
 */
package com.cyletix.lasting.data.workshops

import com.cyletix.lasting.data.common.data.BaseDataResponse
import com.google.gson.annotations.SerializedName
import java.util.Date

data class PurchasedWorkshopResponse(
    val attributes: WorkshopAttributesResponse
): BaseDataResponse() {
    data class WorkshopAttributesResponse (
        @SerializedName("workshop-event-id")
        val workshopEventId: Long,
        @SerializedName("user-id")
        val userId: Long,
        @SerializedName("purchased-at")
        val purchasedAt: Date,
        @SerializedName("refunded-at")
        val refundedAt: Date? = null,
        @SerializedName("price")
        val price: String,
        @SerializedName("stripe-charge-id")
        val stripeChargeId: String
    )
}
