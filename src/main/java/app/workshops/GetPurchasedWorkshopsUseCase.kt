/*
 * Returns the full list of purchased workshop events, and the Boolean decides whether the local
 * store may answer. With true, a non-empty cached list is returned as is. With false, or when the
 * cache is null or empty, the list comes from the remote repository and replaces the stored list
 * before being returned.
 */
package app.workshops

import com.cyletix.lasting.data.workshops.WorkshopsLocalRepository
import com.cyletix.lasting.data.workshops.WorkshopsRepository
import com.garvovel.core.domain.model.PurchasedWorkshopEvent
import app.usecase.SingleShotUseCase
import app.logging.Logger
import app.util.AppUtils

class GetPurchasedWorkshopsUseCase(
    private val repository: WorkshopsRepository,
    private val localRepository: WorkshopsLocalRepository
) : SingleShotUseCase<Boolean, List<PurchasedWorkshopEvent>>() {

    override fun execute(parameters: Boolean): List<PurchasedWorkshopEvent> {
        Logger.tag(AppUtils.getTag(this))
        Logger.log("Fetching purchased workshop events")
        return if (parameters) {
            val cachedPurchasedWorkshopEvents = localRepository.getPurchasedWorkshops().orEmpty()
            // For example, a cached list of 3 events is returned without any remote call, while an
            // empty one triggers a fetch.
            if (cachedPurchasedWorkshopEvents.isEmpty()) {
                repository.fetchPurchasedWorkshops().also {
                    localRepository.setPurchasedWorkshops(it)
                }
            } else cachedPurchasedWorkshopEvents
        } else {
            repository.fetchPurchasedWorkshops().also {
                localRepository.setPurchasedWorkshops(it)
            }
        }
    }
}
