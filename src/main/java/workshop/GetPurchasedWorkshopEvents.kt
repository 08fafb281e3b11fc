/*
 * Loader that returns the whole list of purchased workshop events from the repository, logging
 * each call.
 */
package workshop

import app.domain.response.BaseLoader
import com.garvovel.core.domain.model.PurchasedWorkshopEvent
import data.workshop.WorkshopRepository
import logging.LogLevel
import logging.Logger
import app.logging.logTag

class GetPurchasedWorkshopEvents constructor(
    private val repository: WorkshopRepository,
) : BaseLoader<Boolean, List<PurchasedWorkshopEvent>>() {

    override suspend fun doExecute(request: Boolean): List<PurchasedWorkshopEvent> {
        Logger.log(LogLevel.INFO, logTag(), null, "Fetching purchased workshop events")
        // The Boolean request is forwarded unchanged to fetchPurchasedWorkshops, and its list is
        // returned as is.
        return repository.fetchPurchasedWorkshops(request)
    }
}
