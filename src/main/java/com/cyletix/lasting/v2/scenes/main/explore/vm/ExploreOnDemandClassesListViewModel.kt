/*
 * Feeds the on-demand classes list. convertIntoWorkshopCells delegates to
 * AppUtils.buildDedupedWorkshopItems. groupClassesCells either returns the HostedWorkshopCell
 * entries as they are, or builds category sections ordered by category position, with each
 * section's cells ordered by descending hostId. Booked cells use the saved label and the header is
 * a string resource.
 */
package com.cyletix.lasting.v2.scenes.main.explore.vm

import app.user.usecase2.GetUserUseCase
import app.workshops.GetPurchasedWorkshopsUseCase
import app.workshops.GetWorkshopsWithEventsUseCase
import app.usecase2.ClearAllDataUseCase
import analytics.AnalyticsTracker
import app.workshop.WorkshopListing
import app.workshops.cells.HostedWorkshopCell
import app.util.AppUtils
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.data.extensions.filterNotNull
import com.garvovel.core.domain.model.PurchasedWorkshopEvent
import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopEvent
import com.garvovel.lasting.R
import ui.header.BaseHeaderCell
import ui.header.TitleHeaderCell

class ExploreOnDemandClassesListViewModel(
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
        get() = MainApplication.getContext().getString(R.string.saved_label)

    override val pageHeader: String
        get() = MainApplication.getContext().getString(R.string.on_demand_classes_label)

    override fun convertIntoWorkshopCells(
        userId: Long,
        workshops: List<Workshop>,
        workshopEvents: Map<Long, List<WorkshopEvent>>,
        purchasedResult: List<PurchasedWorkshopEvent>?
    ): List<WorkshopListing> {
        return AppUtils.buildDedupedWorkshopItems(userId, workshops, workshopEvents, purchasedResult)
    }

    /**
     * The unchecked cast throws for any cell that is not a HostedWorkshopCell. It is only valid
     * on lists already narrowed to that type, as groupClassesCells does. compareValues puts a null
     * category or position before non-null ones.
     */
    private class CategoryPositionComparator<T> : Comparator<T> {
        override fun compare(p0: T, p1: T): Int {
            val category1 = (p0 as HostedWorkshopCell).category
            val category2 = (p1 as HostedWorkshopCell).category
            return compareValues(category1?.position, category2?.position)
        }
    }

    /**
     * The arguments are compared in swapped order, which gives descending hostId; for example,
     * hostIds 3 and 7 sort as 7, 3. Like the category comparator it casts, so it is only applied
     * to the narrowed list.
     */
    private class HostIdDescComparator<T> : Comparator<T> {
        override fun compare(p0: T, p1: T): Int {
            val cell1 = p0 as HostedWorkshopCell
            val cell2 = p1 as HostedWorkshopCell
            return compareValues(cell2.hostId, cell1.hostId)
        }
    }

    /**
     * Without titles, the narrowed list is returned in input order with no header cells.
     */
    override fun groupClassesCells(includeTitles: Boolean, workshopCells: List<WorkshopListing>): List<BaseHeaderCell> {
        // Cells that are not HostedWorkshopCell are dropped in both branches.
        var allCells = workshopCells.filterIsInstance<HostedWorkshopCell>()
        if (includeTitles) {
            val comparator: Comparator<BaseHeaderCell> = CategoryPositionComparator()
            // Sorting by position before grouping fixes the section order, since groupBy keeps
            // keys in first-seen order. For example, Sleep at position 1 and Yoga at position 2
            // put Sleep's section first, whatever the input order.
            allCells = allCells.sortedWith(comparator)
            // Group by category title, leaving out the catch-all category
            val groupMap = allCells.groupBy { it.category?.title }.filterNotNull()
                .filterNot {
                    it.key.equals(
                        MainApplication.getContext().getString(R.string.all_workshops_label),
                        ignoreCase = true
                    )
                }
            val combinedList = ArrayList<BaseHeaderCell>()
            groupMap.forEach {
                val header = it.key
                val headerCell: List<BaseHeaderCell> = listOf(TitleHeaderCell(header))
                // Within a section, cells are reordered by descending hostId, and ties keep their
                // earlier order because sortedWith is stable.
                val subList = headerCell + it.value.sortedWith(HostIdDescComparator())
                combinedList.addAll(subList)
            }
            return combinedList
        }
        return allCells
    }
}
