/*
 * Loader that looks up one purchased workshop event: it fetches the purchased workshop list from
 * the repository, then picks an entry with the getPurchasedWorkshopEvent extension, so the result
 * may be null.
 */
package workshop

import app.domain.response.BaseLoader
import com.garvovel.core.domain.model.PurchasedWorkshopEvent
import com.garvovel.core.domain.model.extensions.getPurchasedWorkshopEvent
import data.workshop.WorkshopRepository
import logging.LogLevel
import logging.Logger
import app.logging.logTag

class GetPurchasedWorkshopEvent constructor(
    private val repository: WorkshopRepository,
) : BaseLoader<Pair<Long, Boolean>, PurchasedWorkshopEvent?>() {

    override suspend fun doExecute(request: Pair<Long, Boolean>): PurchasedWorkshopEvent? {
        return fetchPurchasedEvent(request)
    }

    /**
     * The pair is split by position: first is the Long key handed to getPurchasedWorkshopEvent,
     * second is the Boolean passed to fetchPurchasedWorkshops.
     */
    private suspend fun fetchPurchasedEvent(request: Pair<Long, Boolean>): PurchasedWorkshopEvent? {
        Logger.log(LogLevel.INFO, logTag(), null, "Fetching purchased workshop event")
        return repository.fetchPurchasedWorkshops(request.second).getPurchasedWorkshopEvent(
            request.first,
        )
    }
}
