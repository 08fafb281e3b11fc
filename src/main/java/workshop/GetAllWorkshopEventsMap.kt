/*
 * Loader that returns workshop events grouped in a map keyed by Long, taken from the repository's
 * workshops fetch and logged before each call.
 */
package workshop

import app.domain.response.BaseLoader
import com.garvovel.core.domain.model.WorkshopEvent
import data.workshop.WorkshopRepository
import logging.LogLevel
import logging.Logger
import app.logging.logTag

class GetAllWorkshopEventsMap constructor(
    private val repository: WorkshopRepository,
) : BaseLoader<Boolean, Map<Long, List<WorkshopEvent>>>() {

    override suspend fun doExecute(request: Boolean): Map<Long, List<WorkshopEvent>> {
        return fetchAllEvents(request)
    }

    private suspend fun fetchAllEvents(forceRefresh: Boolean): Map<Long, List<WorkshopEvent>> {
        Logger.log(LogLevel.INFO, logTag(), null, "Fetching all workshop events")
        // The Boolean request is forwarded as forceRefresh; only the workshopEvents part of the
        // fetchWorkshops result is kept and the rest is dropped.
        return repository.fetchWorkshops(forceRefresh).workshopEvents
    }
}
