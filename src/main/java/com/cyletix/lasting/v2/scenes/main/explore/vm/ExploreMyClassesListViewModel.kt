/*
 * Builds the list of classes the user has purchased. convertIntoWorkshopCells keeps only events
 * whose id matches a purchase's workshopEventId and passes them, with all workshops and purchases,
 * to AppUtils. filteredCells regroups every workshopCells update into Live and On Demand sections.
 * The header is a string resource and there is no subtitle.
 */
package com.cyletix.lasting.v2.scenes.main.explore.vm

import androidx.lifecycle.LiveData
import androidx.navigation.k0_2
import app.user.usecase2.GetUserUseCase
import app.workshops.GetPurchasedWorkshopsUseCase
import app.workshops.GetWorkshopsWithEventsUseCase
import app.usecase2.ClearAllDataUseCase
import analytics.AnalyticsTracker
import app.workshop.WorkshopListing
import app.util.AppUtils
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.data.extensions.filterNotNull
import com.garvovel.core.domain.model.PurchasedWorkshopEvent
import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopEvent
import com.garvovel.lasting.R
import ui.header.BaseHeaderCell
import ui.header.TitleHeaderCell

class ExploreMyClassesListViewModel(
    fetchUserUseCase: GetUserUseCase,
    fetchWorkshopsWithEventsUseCase: GetWorkshopsWithEventsUseCase,
    fetchPurchasedWorkshopsUseCase: GetPurchasedWorkshopsUseCase,
    logoutUseCase: ClearAllDataUseCase,
    analyticsTracking: AnalyticsTracker
) : BaseCommonClassesListViewModel(
    fetchUserUseCase,
    fetchWorkshopsWithEventsUseCase,
    fetchPurchasedWorkshopsUseCase,
    logoutUseCase,
    analyticsTracking
) {

    /**
     * A null workshopCells value becomes an empty list, which gives no sections.
     */
    override val filteredCells: LiveData<List<BaseHeaderCell>> =
        k0_2.t(workshopCells) { it ->
            val list = it ?: emptyList<WorkshopListing>()
            val items = ArrayList<BaseHeaderCell>()
            val filteredList = groupClassesCells(workshopCells = list)
            items.addAll(filteredList)
            items
        }

    override val pageHeader: String
        get() = MainApplication.getContext().getString(R.string.my_workshops_label)

    override val pageSubtitle: String?
        get() = null

    override fun convertIntoWorkshopCells(
        userId: Long,
        workshops: List<Workshop>,
        workshopEvents: Map<Long, List<WorkshopEvent>>,
        purchasedResult: List<PurchasedWorkshopEvent>?
    ): List<WorkshopListing> {
        // Without a purchase result nothing is built and the empty list at the end is returned. An
        // empty but non-null result still calls the builder, with no events.
        if (purchasedResult != null) {
            val events = workshopEvents.values
            val concatenatedList: List<WorkshopEvent> = events.flatten()
            val purchasedEvents = ArrayList<WorkshopEvent>()
            // Keep only events the user has purchased
            concatenatedList.forEach { event ->
                purchasedResult.firstOrNull {
                    event.id == it.workshopEventId
                }?.let {
                    purchasedEvents.add(event)
                }
            }
            return AppUtils.buildWorkshopItemsWithPurchases(userId, workshops, purchasedEvents, purchasedResult)
        }
        return emptyList()
    }

    override fun groupClassesCells(includeTitles: Boolean, workshopCells: List<WorkshopListing>): List<BaseHeaderCell> {
        // includeTitles is ignored. Scheduled cells go under the live label and the rest under on
        // demand, with sections in the order their first cell appears.
        val groupMap = workshopCells.groupBy {
            if (it.schedule != null) {
                MainApplication.getContext().getString(R.string.live_label)
            } else {
                MainApplication.getContext().getString(R.string.on_demand_label)
            }
        }.filterNotNull()
        val combinedList = ArrayList<BaseHeaderCell>()
        groupMap.forEach {
            val header = it.key
            val headerCell: List<BaseHeaderCell> = listOf(TitleHeaderCell(header))
            val subList = headerCell + it.value
            combinedList.addAll(subList)
        }

        return combinedList
    }
}
