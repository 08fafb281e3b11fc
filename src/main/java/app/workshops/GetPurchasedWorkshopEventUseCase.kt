/*
 * Looks up one purchased workshop event by id. The pair's first value is the id, converted with
 * toLong. Its second value says whether the locally stored purchased list may be used. When that
 * list cannot be used, the full list is fetched from the remote repository. It is written back to
 * the local store before the lookup, so a later cached call can find it.
 */
package app.workshops

import com.cyletix.lasting.data.workshops.WorkshopsLocalRepository
import com.cyletix.lasting.data.workshops.WorkshopsRepository
import com.garvovel.core.domain.model.PurchasedWorkshopEvent
import com.garvovel.core.domain.model.extensions.getPurchasedWorkshopEvent
import app.usecase.SingleShotUseCase
import app.logging.Logger
import app.util.AppUtils

class GetPurchasedWorkshopEventUseCase(
    private val repository: WorkshopsRepository,
    private val localRepository: WorkshopsLocalRepository
) : SingleShotUseCase<Pair<Number, Boolean>, PurchasedWorkshopEvent?>() {

    override fun execute(parameters: Pair<Number, Boolean>): PurchasedWorkshopEvent? {
        Logger.tag(AppUtils.getTag(this))
        Logger.log("Fetching purchased workshop event")
        return if (parameters.second) {
            val cachedPurchasedWorkshopEvents = localRepository.getPurchasedWorkshops().orEmpty()
            // An empty cache, including a null one that orEmpty turned into an empty list, is
            // treated as a miss and falls through to a remote fetch.
            if (cachedPurchasedWorkshopEvents.isEmpty()) {
                repository.fetchPurchasedWorkshops().also {
                    localRepository.setPurchasedWorkshops(it)
                }.getPurchasedWorkshopEvent(parameters.first.toLong())
            } else cachedPurchasedWorkshopEvents.getPurchasedWorkshopEvent(parameters.first.toLong())
        } else {
            repository.fetchPurchasedWorkshops().also {
                localRepository.setPurchasedWorkshops(it)
            }.getPurchasedWorkshopEvent(parameters.first.toLong())
        }
    }
}
