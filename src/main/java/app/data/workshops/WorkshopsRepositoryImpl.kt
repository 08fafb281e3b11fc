/*
 * Reads and changes workshop data on the server through WorkshopApiService and returns domain
 * models. Each method logs under this class's simple name, builds a Call and hands it to
 * AppUtils.executeAndParse. It then converts the parsed result with WorkshopsConverter or, for
 * purchase and removal, ignores it. Results come back as return values, so callers wait for the
 * call.
 */
package app.data.workshops

import app.util.AppUtils
import logging.Logger2
import com.cyletix.lasting.data.workshops.WorkshopsRepository
import com.cyletix.lasting.data.workshops.converter.WorkshopsConverter
import com.cyletix.lasting.data.workshops.requests.PurchaseWorkshopRequest
import com.garvovel.core.domain.model.PurchasedWorkshopEvent
import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopEvent
import com.garvovel.core.domain.model.WorkshopsInfoResult

class WorkshopsRepositoryImpl(
    val workshopApiService: WorkshopApiService
) : WorkshopsRepository {

    override fun bookWorkshop(request: PurchaseWorkshopRequest): Boolean {
        Logger2.tree.tag(AppUtils.getSimpleClassName(this))
        Logger2.tree.log("purchasing workshop event")
        AppUtils.executeAndParse(workshopApiService.createPurchase(request))
        // The parsed result is discarded, so true only means executeAndParse returned without
        // throwing; removeWorkshop works the same way.
        return true
    }

    override fun fetchPurchasedWorkshops(): List<PurchasedWorkshopEvent> {
        Logger2.tree.tag(AppUtils.getSimpleClassName(this))
        Logger2.tree.log("fetching purchased workshops from remote server")
        val response = AppUtils.executeAndParse(workshopApiService.fetchPurchasedWorkshops())
        return WorkshopsConverter.fromResponse(response)
    }

    override fun fetchWorkshopById(workshopId: Long): Workshop {
        Logger2.tree.tag(AppUtils.getSimpleClassName(this))
        Logger2.tree.log("fetching workshop [${workshopId}] by Id from remote server")
        val response = AppUtils.executeAndParse(workshopApiService.fetchWorkshopById(workshopId))
        // If the parsed response is null, the let is skipped and !! throws NullPointerException
        // instead of returning a Workshop.
        return response?.let { WorkshopsConverter.fromResponse(it) }!!
    }

    override fun fetchWorkshopEvents(workshopId: Long): List<WorkshopEvent> {
        Logger2.tree.tag(AppUtils.getSimpleClassName(this))
        Logger2.tree.log("fetching workshop events from remote server")
        val response = AppUtils.executeAndParse(workshopApiService.fetchWorkshopEvents(workshopId))
        return WorkshopsConverter.fromResponse(response)
    }

    override fun fetchWorkshops(includeEvents: Boolean): WorkshopsInfoResult {
        Logger2.tree.tag(AppUtils.getSimpleClassName(this))
        Logger2.tree.log("fetching workshops from remote server")
        val response = AppUtils.executeAndParse(
            workshopApiService.fetchWorkshops(includeEvents)
        )
        // Both lists come from one response: workshops from the response itself and events from
        // its included part. A null response reaches both converters as null.
        return WorkshopsInfoResult(
            workshops = WorkshopsConverter.fromResponse(response),
            workshopEvents = WorkshopsConverter.fromResponse(response?.included)
        )
    }

    override fun removeWorkshop(purchasedWorkshopId: Long): Boolean {
        Logger2.tree.tag(AppUtils.getSimpleClassName(this))
        Logger2.tree.log("removing purchased workshop [${purchasedWorkshopId}]")
        AppUtils.executeAndParse(workshopApiService.deletePurchasedWorkshop(purchasedWorkshopId))
        return true
    }
}
