/*
 * Finds one workshop event by id in the workshopEvents part of the combined workshops-and-events
 * data, using getWorkshopEventById. The pair holds the id first and a flag second. With the flag
 * set, the locally stored events answer unless they are empty. Remote fetches call fetchWorkshops
 * with true and store first the workshops and then the events locally before the search.
 */
package app.workshops

import com.cyletix.lasting.data.workshops.WorkshopsLocalRepository
import com.cyletix.lasting.data.workshops.WorkshopsRepository
import com.garvovel.core.domain.model.WorkshopEvent
import com.garvovel.core.domain.model.extensions.getWorkshopEventById
import app.usecase.SingleShotUseCase
import app.logging.Logger
import app.util.AppUtils

class GetWorkshopEventByIdUseCase(
    private val repository: WorkshopsRepository,
    private val localRepository: WorkshopsLocalRepository
) : SingleShotUseCase<Pair<Number, Boolean>, WorkshopEvent?>() {

    override fun execute(parameters: Pair<Number, Boolean>): WorkshopEvent? {
        Logger.tag(AppUtils.getTag(this))
        Logger.log("Fetching all workshop events")
        return if (parameters.second) {
            val cachedEvents = localRepository.getWorkshopEvents().orEmpty()
            if (cachedEvents.isEmpty()) {
                // Both parts of the fetched result are cached even though only the events are
                // searched, so the local store holds a complete set afterwards.
                repository.fetchWorkshops(true).also {
                    localRepository.setWorkshops(it.workshops)
                    localRepository.setWorkshopEvents(it.workshopEvents)
                }.workshopEvents.getWorkshopEventById(parameters.first.toLong())
            } else cachedEvents.getWorkshopEventById(parameters.first.toLong())
        } else {
            repository.fetchWorkshops(true).also {
                localRepository.setWorkshops(it.workshops)
                localRepository.setWorkshopEvents(it.workshopEvents)
            }.workshopEvents.getWorkshopEventById(parameters.first.toLong())
        }
    }
}
