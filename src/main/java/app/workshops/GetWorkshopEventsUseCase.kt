/*
 * Returns all workshop events as a map from a Long key to that key's event list. With true, the
 * locally stored map is returned when it has entries. With false, or with an empty or null cache,
 * fetchWorkshops is called with no argument. Both its workshops and its events are written to the
 * local store, and then the events map is returned.
 */
package app.workshops

import com.cyletix.lasting.data.workshops.WorkshopsLocalRepository
import com.cyletix.lasting.data.workshops.WorkshopsRepository
import com.garvovel.core.domain.model.WorkshopEvent
import app.usecase.SingleShotUseCase
import app.logging.Logger
import app.util.AppUtils

class GetWorkshopEventsUseCase(
    private val repository: WorkshopsRepository,
    private val localRepository: WorkshopsLocalRepository
) : SingleShotUseCase<Boolean, Map<Long, List<WorkshopEvent>>>() {

    override fun execute(parameters: Boolean): Map<Long, List<WorkshopEvent>> {
        Logger.tag(AppUtils.getTag(this))
        Logger.log("Fetching all workshop events")
        return if (parameters) {
            val cachedEvents = localRepository.getWorkshopEvents().orEmpty()
            // An empty map counts as a miss, so a store holding no events always leads to a remote
            // call.
            if (cachedEvents.isEmpty()) {
                repository.fetchWorkshops().also {
                    localRepository.setWorkshops(it.workshops)
                    localRepository.setWorkshopEvents(it.workshopEvents)
                }.workshopEvents
            } else cachedEvents
        } else {
            repository.fetchWorkshops().also {
                localRepository.setWorkshops(it.workshops)
                localRepository.setWorkshopEvents(it.workshopEvents)
            }.workshopEvents
        }
    }
}
