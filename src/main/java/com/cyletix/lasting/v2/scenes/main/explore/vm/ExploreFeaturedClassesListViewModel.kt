/*
 * Builds the featured-workshops list. convertIntoWorkshopCells keeps only events of workshops that
 * carry a category titled featured and hands them, with the purchases, to AppUtils. filteredCells
 * turns each new workshopCells value into Live and On Demand sections through groupClassesCells.
 * The page header comes from a string resource and there is no subtitle.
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

class ExploreFeaturedClassesListViewModel(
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
     * A null workshopCells value is treated as an empty list, which gives no sections.
     */
    override val filteredCells: LiveData<List<BaseHeaderCell>> =
        k0_2.t(workshopCells) { it ->
            val list = it ?: emptyList<WorkshopListing>()
            val items = ArrayList<BaseHeaderCell>()
            val combinedList = groupClassesCells(workshopCells = list)
            items.addAll(combinedList)
            items
        }

    override val pageHeader: String
        get() = MainApplication.getContext().getString(R.string.featured_workshops_label)

    override val pageSubtitle: String?
        get() = null

    override fun convertIntoWorkshopCells(
        userId: Long,
        workshops: List<Workshop>,
        workshopEvents: Map<Long, List<WorkshopEvent>>,
        purchasedResult: List<PurchasedWorkshopEvent>?
    ): List<WorkshopListing> {
        // A null purchase result counts as no purchases, so the builder always gets a non-null
        // list.
        val list: List<PurchasedWorkshopEvent> = if (purchasedResult == null) {
            emptyList()
        } else {
            purchasedResult
        }
        val events = workshopEvents.values
        val concatenatedList: List<WorkshopEvent> = events.flatten()
        // Matching ignores case on the category title only, so Featured and FEATURED both qualify,
        // and a workshop with no categories never matches.
        val featuredList = workshops.filter { it ->
            it.categories.any { it.title.lowercase() == "featured" }
        }
        // Keep only events that belong to a featured workshop
        val eventList = concatenatedList.filter { eventItem ->
            featuredList.any { it ->
                eventItem.workshopId == it.id
            }
        }

        // The full workshop list is passed, but only featured events are. For example, events for
        // workshops 1 and 2, where only workshop 1 is featured, leave just workshop 1's events.
        return AppUtils.buildWorkshopItemsWithPurchases(userId, workshops, eventList, list)
    }

    override fun groupClassesCells(includeTitles: Boolean, workshopCells: List<WorkshopListing>): List<BaseHeaderCell> {
        // includeTitles is ignored here. Cells with a schedule go under the live label and the
        // rest under on demand. groupBy keeps keys in first-seen order, so whichever kind comes
        // first in workshopCells heads the list.
        val groupMap = workshopCells.groupBy { it ->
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
