/*
 * Gson request body that buys a workshop event, nested under a "purchased_workshop" key when
 * serialized.
 */
package com.cyletix.lasting.data.workshops

import com.google.gson.annotations.SerializedName

data class PurchaseWorkshopRequest(
    @SerializedName("purchased_workshop")
    val purchasedWorkshop: PurchaseRequest
) {
    data class PurchaseRequest(
        @SerializedName("workshop_event_id")
        val workshopEventId: Long,
        @SerializedName("price")
        val price: Long? = null
    )
}
