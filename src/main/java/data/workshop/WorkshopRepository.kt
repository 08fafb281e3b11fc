package data.workshop

import booking.BookWorkshopEventRequest
import com.garvovel.core.domain.model.PurchasedWorkshopEvent
import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopEvent
import com.garvovel.core.domain.model.WorkshopsInfoResult

interface WorkshopRepository {

    suspend fun fetchWorkshopById(id: Long): Workshop

    /**
     * allowCache lets an implementation answer from local data; false asks for fresh data.
     */
    suspend fun fetchWorkshops(allowCache: Boolean): WorkshopsInfoResult

    suspend fun removeWorkshop(workshopId: Long): Boolean

    suspend fun fetchPurchasedWorkshops(allowCache: Boolean): List<PurchasedWorkshopEvent>

    /**
     * Sends the booking request. Its result type is left open to the caller.
     */
    suspend fun sendWorkshopRequest(request: BookWorkshopEventRequest): Any?

    suspend fun fetchWorkshopEvents(allowCache: Boolean, workshopId: Long): List<WorkshopEvent>

}
