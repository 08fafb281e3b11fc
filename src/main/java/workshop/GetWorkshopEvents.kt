/*
 * Loader that returns the workshop event list for a request pair, logging before the fetch.
 */
package workshop

import app.domain.response.BaseLoader
import com.garvovel.core.domain.model.WorkshopEvent
import data.workshop.WorkshopRepository
import logging.LogLevel
import logging.Logger
import app.logging.logTag

class GetWorkshopEvents constructor(
    private val repository: WorkshopRepository,
) : BaseLoader<Pair<Long, Boolean>, List<WorkshopEvent>>() {

    override suspend fun doExecute(request: Pair<Long, Boolean>): List<WorkshopEvent> {
        Logger.log(LogLevel.INFO, logTag(), null, "Fetching all workshop events")
        // Argument order is reversed relative to the pair, matching GetWorkshopEvent, so both
        // loaders accept the same pair shape.
        return repository.fetchWorkshopEvents(request.second, request.first)
    }
}
