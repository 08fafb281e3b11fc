/*
 * Returns workshops together with their events as one WorkshopsInfoResult, taken from the local
 * store or from the remote repository. With false, the remote result is fetched and both its parts
 * are written locally. That result is then returned unchanged.
 */
package app.workshops

import com.cyletix.lasting.data.workshops.WorkshopsLocalRepository
import com.cyletix.lasting.data.workshops.WorkshopsRepository
import com.garvovel.core.domain.model.WorkshopsInfoResult
import app.usecase.SingleShotUseCase
import app.logging.Logger
import app.util.AppUtils

class GetWorkshopsWithEventsUseCase(
    private val repository: WorkshopsRepository,
    private val localRepository: WorkshopsLocalRepository
) : SingleShotUseCase<Boolean, WorkshopsInfoResult>() {

    override fun execute(parameters: Boolean): WorkshopsInfoResult {
        Logger.tag(AppUtils.getTag(this))
        Logger.log("Fetching workshops with events")
        return if (parameters) {
            val cachedWorkshops = localRepository.getWorkshops().orEmpty()
            val cachedEvents = localRepository.getWorkshopEvents().orEmpty()
            // The remote call happens only when both cached parts are empty. If, for example,
            // workshops are cached but the events are empty, the result is rebuilt from the cache
            // with empty events and no fetch is made.
            if (cachedWorkshops.isEmpty() && cachedEvents.isEmpty()) {
                repository.fetchWorkshops().also {
                    localRepository.setWorkshops(it.workshops)
                    localRepository.setWorkshopEvents(it.workshopEvents)
                }
            } else WorkshopsInfoResult(cachedWorkshops, cachedEvents)
        } else {
            repository.fetchWorkshops().also {
                localRepository.setWorkshops(it.workshops)
                localRepository.setWorkshopEvents(it.workshopEvents)
            }
        }
    }
}
