package remote.workshop

import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopsInfoResult
import request.BookWorkshopEventRequest
import workshop2.PurchasedWorkshopListResponse
import workshop2.WorkshopEventsListResponse

interface WorkshopRemoteDataSource {
    suspend fun fetchPurchasedWorkshops(): PurchasedWorkshopListResponse
    suspend fun fetchWorkshopEvents(workshopId: Long): WorkshopEventsListResponse
    /**
     * The nullable result means callers must handle an id that yields no Workshop; the list
     * fetches above return response types instead of domain models.
     */
    suspend fun getWorkshop(id: Long): Workshop?
    suspend fun getWorkshopsInfo(forceRefresh: Boolean): WorkshopsInfoResult
    suspend fun isWorkshopAvailable(id: Long): Boolean
    suspend fun updateWorkshop(request: BookWorkshopEventRequest): Boolean
}
