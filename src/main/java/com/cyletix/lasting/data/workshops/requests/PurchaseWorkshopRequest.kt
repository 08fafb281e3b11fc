/*
 * Gson request body that wraps the purchase under a purchased_workshop key.
 */
package com.cyletix.lasting.data.workshops.requests

import com.google.gson.annotations.SerializedName

data class PurchaseWorkshopRequest(
    @field:SerializedName("purchased_workshop")
    val purchasedWorkshop: PurchaseRequest
) {
    /**
     * price is optional and defaults to null; with default Gson settings a null price is left out
     * of the JSON.
     */
    data class PurchaseRequest(
        @field:SerializedName("workshop_event_id")
        val workshopEventId: Long,
        @field:SerializedName("price")
        val price: Long? = null
    )
}
