package remote.workshop

import com.garvovel.core.domain.model.PurchasedWorkshopEvent
import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopEvent
import com.garvovel.core.domain.model.WorkshopsInfoResult
import request.BookWorkshopEventRequest

interface WorkshopRemoteDataSource {
    suspend fun fetchPurchasedWorkshops(): List<PurchasedWorkshopEvent>
    suspend fun fetchWorkshopEvents(id: Long): List<WorkshopEvent>
    /**
     * The one fetch that gives a workshop with its full details; the list fetch below gives
     * workshops without them.
     */
    suspend fun fetchWorkshopById(id: Long): Workshop
    suspend fun fetchWorkshops(includeAll: Boolean): WorkshopsInfoResult
    suspend fun removeWorkshop(id: Long): Boolean
    suspend fun bookWorkshop(request: BookWorkshopEventRequest): Boolean
}
