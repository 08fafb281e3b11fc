/*
 * Loader that returns the repository's combined WorkshopsInfoResult, the same result
 * GetAllWorkshopEventsMap narrows to its workshopEvents map; the Boolean request goes straight to
 * fetchWorkshops.
 */
package workshop

import app.domain.response.BaseLoader
import com.garvovel.core.domain.model.WorkshopsInfoResult
import data.workshop.WorkshopRepository
import logging.LogLevel
import logging.Logger
import app.logging.logTag

class GetWorkshopsWithEvents constructor(
    private val repository: WorkshopRepository,
) : BaseLoader<Boolean, WorkshopsInfoResult>() {

    override suspend fun doExecute(request: Boolean): WorkshopsInfoResult {
        Logger.log(LogLevel.INFO, logTag(), null, "Fetching workshops with events")
        return repository.fetchWorkshops(request)
    }
}
