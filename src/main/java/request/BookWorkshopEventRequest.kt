package request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Body of POST purchased_workshops: the workshop event to book, as PurchaseWorkshopRequest sends it. */
@Serializable
data class BookWorkshopEventRequest(
    @SerialName("purchased_workshop")
    val purchasedWorkshop: EventIdParam
) {
    @Serializable
    data class EventIdParam(
        @SerialName("workshop_event_id")
        val workshopEventId: Long
    )
}
