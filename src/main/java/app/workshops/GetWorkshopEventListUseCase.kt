package app.workshops

import com.cyletix.lasting.data.workshops.WorkshopsLocalRepository
import com.cyletix.lasting.data.workshops.WorkshopsRepository
import com.garvovel.core.domain.model.WorkshopEvent
import app.usecase.SingleShotUseCase
import app.logging.Logger
import analytics.AnalyticsPair
import app.util.AppUtils

class GetWorkshopEventListUseCase(
    private val repository: WorkshopsRepository,
    private val localRepository: WorkshopsLocalRepository
) : SingleShotUseCase<AnalyticsPair<Number, Boolean>, List<WorkshopEvent>>() {

    override fun execute(parameters: AnalyticsPair<Number, Boolean>): List<WorkshopEvent> {
        Logger.tag(AppUtils.getTag(this))
        Logger.log("Fetching all workshop events")
        return if (parameters.useCache) {
            val cachedEvents = localRepository.getWorkshopEvents(parameters.id.toLong())
            // An empty list means not loaded, so a workshop with no events is fetched again on
            // every cached call.
            if (cachedEvents.isEmpty()) {
                repository.fetchWorkshopEvents(parameters.id.toLong()).also {
                    localRepository.setWorkshopEvents(parameters.id.toLong(), it)
                }
            } else cachedEvents
        } else {
            // With useCache false the list is always fetched, then stored under the same id key
            // that GetWorkshopEventUseCase reads.
            repository.fetchWorkshopEvents(parameters.id.toLong()).also {
                localRepository.setWorkshopEvents(parameters.id.toLong(), it)
            }
        }
    }
}
