/*
 * Feeds the live-classes list. convertIntoWorkshopCells delegates to
 * AppUtils.buildActiveWorkshops, and groupClassesCells splits the resulting cells into month
 * sections, each a title cell followed by that month's cells. The page header is a formatted
 * string resource, and booked cells use the booked label.
 */
package com.cyletix.lasting.v2.scenes.main.explore.vm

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
import dates.formatWithPattern
import text.formatTitle
import ui.header.BaseHeaderCell
import ui.header.TitleHeaderCell

class ExploreLiveClassesListViewModel(
    fetchUserUseCase: GetUserUseCase,
    fetchWorkshopsWithEventsUseCase: GetWorkshopsWithEventsUseCase,
    fetchPurchasedWorkshopsUseCase: GetPurchasedWorkshopsUseCase,
    logoutUseCase: ClearAllDataUseCase,
    analyticsTracking: AnalyticsTracker
) : BaseClassesListViewModel(
    fetchUserUseCase,
    fetchWorkshopsWithEventsUseCase,
    fetchPurchasedWorkshopsUseCase,
    logoutUseCase,
    analyticsTracking
) {

    override val bookedLabel: String
        get() = MainApplication.getContext().getString(R.string.booked_label)

    override val pageHeader: String
        get() = MainApplication.getContext().getString(R.string.live_classes_label).formatTitle()

    override fun convertIntoWorkshopCells(
        userId: Long,
        workshops: List<Workshop>,
        workshopEvents: Map<Long, List<WorkshopEvent>>,
        purchasedResult: List<PurchasedWorkshopEvent>?
    ): List<WorkshopListing> {
        // Workshops, events and the possibly null purchase result are passed through unchanged.
        return AppUtils.buildActiveWorkshops(userId, workshops, workshopEvents, purchasedResult)
    }

    override fun groupClassesCells(includeTitles: Boolean, workshopCells: List<WorkshopListing>): List<BaseHeaderCell> {
        // Group scheduled cells by month name; unscheduled ones drop out with the null key
        val groupMap = workshopCells.groupBy {
            it.schedule?.let { schedule -> formatWithPattern(schedule, "MMMM") }
        }.filterNotNull()
        val combinedList = ArrayList<BaseHeaderCell>()
        // includeTitles is ignored. Sections follow the first-seen order of months in
        // workshopCells, not calendar order. The key is the month name alone, so cells from March
        // of two different years share one March header. For example, cells in April, March, April
        // give April with two cells, then March with one.
        groupMap.forEach {
            val header = it.key
            val headerCell: List<BaseHeaderCell> = listOf(TitleHeaderCell(header))
            val subList = headerCell + it.value
            combinedList.addAll(subList)
        }

        return combinedList
    }
}
