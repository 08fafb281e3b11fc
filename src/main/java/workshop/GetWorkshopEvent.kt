/*
 * Loader that fetches the event list for a request pair and reduces it to one nullable event
 * through the getWorkshopEvent extension.
 */
package workshop

import app.domain.response.BaseLoader
import com.garvovel.core.domain.model.WorkshopEvent
import com.garvovel.core.domain.model.extensions.getWorkshopEvent
import data.workshop.WorkshopRepository
import logging.LogLevel
import logging.Logger
import app.logging.logTag

class GetWorkshopEvent constructor(
    private val repository: WorkshopRepository,
) : BaseLoader<Pair<Long, Boolean>, WorkshopEvent?>() {

    override suspend fun doExecute(request: Pair<Long, Boolean>): WorkshopEvent? {
        return fetchWorkshopEvent(request)
    }

    private suspend fun fetchWorkshopEvent(request: Pair<Long, Boolean>): WorkshopEvent? {
        Logger.log(LogLevel.INFO, logTag(), null, "Fetching all workshop events")
        // The pair is passed in swapped order: second becomes fetchWorkshopEvents' first argument
        // and first its second, the same order GetWorkshopEvents uses.
        return repository.fetchWorkshopEvents(request.second, request.first).getWorkshopEvent()
    }
}
