/*
 * Picks a single event out of one workshop's event list. The list comes from the per-id local
 * store when the pair's flag is true and the store holds events, and from the remote repository
 * otherwise. Remote results are stored under the workshop id before getWorkshopEvent selects from
 * them, so the cache keeps the whole list and not just the chosen event. The id only fetches and
 * keys the list and is not passed to the selection.
 */
package app.workshops

import com.cyletix.lasting.data.workshops.WorkshopsLocalRepository
import com.cyletix.lasting.data.workshops.WorkshopsRepository
import com.garvovel.core.domain.model.WorkshopEvent
import com.garvovel.core.domain.model.extensions.getWorkshopEvent
import app.usecase.SingleShotUseCase
import app.logging.Logger
import app.util.AppUtils

class GetWorkshopEventUseCase(
    private val repository: WorkshopsRepository,
    private val localRepository: WorkshopsLocalRepository
) : SingleShotUseCase<Pair<Number, Boolean>, WorkshopEvent?>() {

    override fun execute(parameters: Pair<Number, Boolean>): WorkshopEvent? {
        Logger.tag(AppUtils.getTag(this))
        Logger.log("Fetching all workshop events")
        return if (parameters.second) {
            val cachedEvents = localRepository.getWorkshopEvents(parameters.first.toLong()).orEmpty()
            if (cachedEvents.isEmpty()) {
                repository.fetchWorkshopEvents(parameters.first.toLong()).also {
                    localRepository.setWorkshopEvents(parameters.first.toLong(), it)
                }.getWorkshopEvent()
            } else cachedEvents.getWorkshopEvent()
        } else {
            repository.fetchWorkshopEvents(parameters.first.toLong()).also {
                localRepository.setWorkshopEvents(parameters.first.toLong(), it)
            }.getWorkshopEvent()
        }
    }
}
