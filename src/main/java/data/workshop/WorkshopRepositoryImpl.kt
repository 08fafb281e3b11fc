/*
 * Puts a local cache and a remote source behind WorkshopRepository and reads cache-first. A read
 * tries the cache, falls back to the remote source when the cached data is empty or incomplete,
 * and writes the remote result back into the cache. When allowCache is false, the cache read is
 * skipped, but the cache is still refreshed from the remote result. Booking goes only to the
 * remote source, while removal touches both sources.
 */
package data.workshop

import request.BookWorkshopEventRequest
import com.garvovel.core.domain.model.PurchasedWorkshopEvent
import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopEvent
import com.garvovel.core.domain.model.WorkshopsInfoResult
import remote.workshop.WorkshopRemoteDataSource
import workshop.localcache.WorkshopLocalCache

/**
 * Unified class for fetching workshops from local and remote sources.
 */
class WorkshopRepositoryImpl(
    private val localDataSource: WorkshopLocalCache,
    private val remoteDataSource: WorkshopRemoteDataSource
) : WorkshopRepository {

    override suspend fun fetchWorkshopById(id: Long): Workshop {
        val localResponse = localDataSource.getWorkshopById(id)
        // A cached workshop is returned only when it exists and has fullDetails set. A missing or
        // partial one is fetched remotely and saved with updateWorkshop, so the next call can be
        // served from the cache.
        return if (localResponse == null || !localResponse.fullDetails) {
            val remoteResponse = remoteDataSource.fetchWorkshopById(id)
            localDataSource.updateWorkshop(remoteResponse)
            remoteResponse
        } else localResponse
    }

    override suspend fun fetchWorkshops(allowCache: Boolean): WorkshopsInfoResult {
        return if (allowCache) {
            val workshops = localDataSource.getWorkshops()
            val workshopEvents = localDataSource.getWorkshopEvents()
            // The cache counts as usable when either list has data. A null events list counts as
            // empty, so only when both are empty does the call go remote.
            if (workshops.isNotEmpty() || workshopEvents?.isNotEmpty() == true) {
                WorkshopsInfoResult(workshops, workshopEvents)
            } else {
                // The remote fetch always passes true, whatever allowCache is. Workshops and
                // events are then stored through separate setters.
                val result = remoteDataSource.fetchWorkshops(true)
                localDataSource.setWorkshops(result.workshops)
                localDataSource.setWorkshopEvents(result.workshopEvents)
                result
            }
        } else {
            val result = remoteDataSource.fetchWorkshops(true)
            localDataSource.setWorkshops(result.workshops)
            localDataSource.setWorkshopEvents(result.workshopEvents)
            result
        }
    }

    override suspend fun removeWorkshop(workshopId: Long): Boolean {
        val isWorkshopReserved = remoteDataSource.removeWorkshop(workshopId)
        // The purchased entry is dropped locally once the remote call returns, whatever Boolean it
        // gives back. If the remote call throws, the cache is left untouched.
        localDataSource.removePurchasedWorkshopsEvent(workshopId)
        return isWorkshopReserved
    }

    override suspend fun fetchPurchasedWorkshops(allowCache: Boolean): List<PurchasedWorkshopEvent> {
        return if (allowCache) {
            val purchased = localDataSource.getPurchasedWorkshops()
            // An empty cached list is treated as a miss. A user with no purchases therefore
            // reaches the remote source on every call that allows the cache.
            if (purchased.isNotEmpty()) purchased else {
                val response = remoteDataSource.fetchPurchasedWorkshops()
                localDataSource.setPurchasedWorkshops(response)
                response
            }
        } else {
            val response = remoteDataSource.fetchPurchasedWorkshops()
            localDataSource.setPurchasedWorkshops(response)
            response
        }
    }

    override suspend fun sendWorkshopRequest(request: BookWorkshopEventRequest): Boolean =
        remoteDataSource.bookWorkshop(request)

    override suspend fun fetchWorkshopEvents(allowCache: Boolean, workshopId: Long): List<WorkshopEvent> {
        return if (allowCache) {
            val workshopEvents = localDataSource.getWorkshopEvents(workshopId)
            // Null or empty events for this workshopId count as a miss, and the remote response is
            // then cached under the same id.
            if (!workshopEvents.isNullOrEmpty()) workshopEvents else {
                val response = remoteDataSource.fetchWorkshopEvents(workshopId)
                localDataSource.setWorkshopEvents(workshopId, response)
                response
            }
        } else {
            val response = remoteDataSource.fetchWorkshopEvents(workshopId)
            localDataSource.setWorkshopEvents(workshopId, response)
            response
        }
    }
}
