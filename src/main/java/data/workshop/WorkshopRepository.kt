/*
 * Declares suspend operations for reading, booking and removing workshops, their events and
 * purchases. The allowCache flags let a caller accept stored data instead of forcing a remote
 * fetch.
 */
package data.workshop

import request.BookWorkshopEventRequest
import com.garvovel.core.domain.model.PurchasedWorkshopEvent
import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopEvent
import com.garvovel.core.domain.model.WorkshopsInfoResult

interface WorkshopRepository {

    suspend fun fetchWorkshopById(id: Long): Workshop

    /**
     * With allowCache set to false, the caller asks for fresh data rather than cached data.
     */
    suspend fun fetchWorkshops(allowCache: Boolean): WorkshopsInfoResult

    suspend fun removeWorkshop(workshopId: Long): Boolean

    suspend fun fetchPurchasedWorkshops(allowCache: Boolean): List<PurchasedWorkshopEvent>

    /**
     * Sends the booking request; true when the server took it.
     */
    suspend fun sendWorkshopRequest(request: BookWorkshopEventRequest): Boolean

    suspend fun fetchWorkshopEvents(allowCache: Boolean, workshopId: Long): List<WorkshopEvent>

}
