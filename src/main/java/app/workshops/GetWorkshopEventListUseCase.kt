/*
 * Returns the events of one workshop, keyed by the id in the pair's first value. When the second
 * value is true, the events stored locally for that id are returned if there are any. Otherwise,
 * or when that cache is empty, they are fetched remotely and stored under the same id before being
 * returned.
 */
package app.workshops

import com.cyletix.lasting.data.workshops.WorkshopsLocalRepository
import com.cyletix.lasting.data.workshops.WorkshopsRepository
import com.garvovel.core.domain.model.WorkshopEvent
import app.usecase.SingleShotUseCase
import app.logging.Logger
import app.util.AppUtils

class GetWorkshopEventListUseCase(
    private val repository: WorkshopsRepository,
    private val localRepository: WorkshopsLocalRepository
) : SingleShotUseCase<Pair<Number, Boolean>, List<WorkshopEvent>>() {

    override fun execute(parameters: Pair<Number, Boolean>): List<WorkshopEvent> {
        Logger.tag(AppUtils.getTag(this))
        Logger.log("Fetching all workshop events")
        return if (parameters.second) {
            // The cache is per id, so a cached list for workshop 5 does not answer a request for
            // workshop 7.
            val cachedEvents = localRepository.getWorkshopEvents(parameters.first.toLong()).orEmpty()
            if (cachedEvents.isEmpty()) {
                repository.fetchWorkshopEvents(parameters.first.toLong()).also {
                    localRepository.setWorkshopEvents(parameters.first.toLong(), it)
                }
            } else cachedEvents
        } else {
            repository.fetchWorkshopEvents(parameters.first.toLong()).also {
                localRepository.setWorkshopEvents(parameters.first.toLong(), it)
            }
        }
    }
}
