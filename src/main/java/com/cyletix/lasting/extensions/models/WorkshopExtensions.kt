/*
 * Turns workshop, event and purchase data into the cell lists that workshop screens show: sections
 * per category, a single full category, a short session list, and the user's reservations grouped
 * by status. Each builder first picks one event per workshop with getWorkshopEvent. It then
 * matches that event against the purchases to set the booking flags and reads its labels from the
 * application context. Event timing comes from isEventUpcoming, isEventActive and isEventPast,
 * which read the current clock on every call, so results can change between calls. Reservation
 * cells are split into titled groups by convertCellsIntoCategories.
 */
package com.cyletix.lasting.extensions.models

import com.cyletix.lasting.R
import com.cyletix.lasting.ReduxLastingApplication
import com.cyletix.lasting.data.extensions.getFullTimeDifferenceString
import com.cyletix.lasting.data.extensions.getYearDifference
import com.cyletix.lasting.data.extensions.timeDifference
import com.cyletix.lasting.data.user.User
import com.cyletix.lasting.session.cells.SessionWorkshopCell
import com.cyletix.lasting.state.workshop.PurchasedWorkshopEvent
import com.cyletix.lasting.state.workshop.Workshop
import com.cyletix.lasting.state.workshop.WorkshopCategory
import com.cyletix.lasting.state.workshop.WorkshopEvent
import com.cyletix.lasting.workshops.cells.BaseWorkshopCell
import com.cyletix.lasting.workshops.cells.EmptyReservationCell
import com.cyletix.lasting.workshops.cells.WorkshopCategoryCell
import com.cyletix.lasting.workshops.cells.WorkshopCategorySectionCell
import com.cyletix.lasting.workshops.cells.WorkshopCell
import com.cyletix.lasting.workshops.cells.WorkshopTextCell
import com.cyletix.lasting.workshops.cells.WorkshopTitleCell
import com.cyletix.lasting.workshops.cells.WorkshopViewCategoryCell
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.comparisons.nullsLast

/**
 * Builds one section cell per distinct category, so a workshop listed under several categories
 * yields a cell in each. Categories are deduplicated by categoryId, keeping the first copy seen,
 * so a section's title and position come from whichever workshop lists that category first.
 */
fun List<Workshop>.convertWorkshopIntoCategorySectionCells(
    userId: Long,
    workshopEvents: Map<Long, List<WorkshopEvent>>,
    purchasedWorkshopEvents: List<PurchasedWorkshopEvent>
): List<BaseWorkshopCell> {
    val finalList = mutableListOf<BaseWorkshopCell>()

    val allCategoriesData = mutableMapOf<WorkshopCategory, MutableList<BaseWorkshopCell>>()
    val categories = this.flatMap { it.categories }.distinctBy { it.categoryId }

    categories.forEach { category ->
        val workshops = mutableListOf<BaseWorkshopCell>()

        // The whole receiver list is scanned once per category, so the cost grows with categories
        // times workshops.
        filter { it.categories.any { categoryData -> categoryData.categoryId == category.categoryId } }.forEach { workshop ->
            val currentWorkshopEvent = workshopEvents[workshop.id] ?: emptyList()
            // The cell describes only the chosen event (the next upcoming or active one, else the
            // first listed), while currentWorkshopEvent still holds all of the workshop's events
            // for the other-dates label.
            val workshopTimeEvent = workshopEvents.getWorkshopEvent(workshop.id)
            // The purchase is matched only by the chosen event's id; purchases of the workshop's
            // other events are ignored.
            val reservedEvent =
                purchasedWorkshopEvents.firstOrNull { it.workshopEventId == workshopTimeEvent?.id }
            // The per-category workshopPosition wins; when it is null the category's own position
            // is used, so every unpositioned workshop in that category shares one value.
            val workshopPosition =
                workshop.categories.firstOrNull { it.categoryId == category.categoryId }?.workshopPosition
            // reserved is true only when the matched purchase belongs to userId, and alreadyPaid
            // is true when a purchase exists for another user; with no purchase, both are false.
            workshops.add(
                WorkshopCategoryCell(
                    workshopId = workshop.id,
                    workshopEventId = workshopTimeEvent?.id,
                    position = workshopPosition ?: category.position,
                    startDateMessage = workshop.title,
                    isAsyncContent = workshopTimeEvent?.startTime == null,
                    isLiveEvent = workshopTimeEvent?.startTime != null,
                    description = workshop.previewText ?: "",
                    startDate = workshopTimeEvent?.startTime,
                    endDate = workshopTimeEvent?.endTime,
                    otherDatesAvailable = if (currentWorkshopEvent.count { it.startTime != null } > 1) {
                        // The label appears only when at least two of the workshop's events have a
                        // start time; undated events are not counted.
                        ReduxLastingApplication.getContext().getString(R.string.other_dates_available_label)
                    } else null,
                    reserved = reservedEvent?.userId == userId,
                    alreadyPaid = reservedEvent != null && reservedEvent.userId != userId
                )
            )
        }

        // Sorts ascending by position with null positions last; the cast matches because only
        // WorkshopCategoryCell objects are added above.
        val sortedWorkshopsInCategory =
            workshops.sortedWith(compareBy(nullsLast()) { (it as WorkshopCategoryCell).position })
        allCategoriesData[category] = sortedWorkshopsInCategory.toMutableList()
    }

    // Sections are ordered by category position, with categoryId breaking ties; the sorted map
    // treats keys that compare equal as one key, and distinctBy above makes every categoryId
    // unique.
    val sortedCategories = allCategoriesData.toSortedMap(compareBy<WorkshopCategory>({ it.position }, { it.categoryId }))
    val sectionsList = sortedCategories.map { (category, workshops) ->
        // Add the view category cell.
        val minList = if (workshops.size > 5) workshops.subList(0, 5) else workshops.toMutableList()
        // The view cell is added whenever more than two workshops are shown, so categories with 3
        // to 5 workshops get it too.
        val showCategoryButton = minList.size > 2
        if (showCategoryButton) minList.add(
            WorkshopViewCategoryCell(
                title = category.title,
                workshopCategoryId = category.categoryId,
                workshopCount = workshops.size
            )
        )
        WorkshopCategorySectionCell(
            categoryId = category.categoryId,
            position = category.position,
            title = category.title,
            workshops = minList,
            isEmptySection = showCategoryButton
        )
    }
    finalList.addAll(sectionsList)

    return finalList
}

/**
 * Builds the complete, untruncated section for one category id and returns null when no workshop
 * lists that category. Title and position come from the first matching workshop's entry for the
 * category.
 */
fun List<Workshop>.convertWorkshopIntoCategorySectionCell(
    workshopCategoryId: Long,
    userId: Long,
    workshopEvents: Map<Long, List<WorkshopEvent>>,
    purchasedWorkshopEvents: List<PurchasedWorkshopEvent>
): WorkshopCategorySectionCell? {
    val workshopsList = this.filter { workshop ->
        workshop.categories.any { it.categoryId == workshopCategoryId }
    }
    if (workshopsList.isEmpty()) return null
    // workshopsList holds only workshops that have a matching entry, so the first mapped value is
    // found; the elvis return only satisfies the nullable type.
    val category = workshopsList.map { workshop ->
        workshop.categories.firstOrNull { category ->
            category.categoryId == workshopCategoryId
        }
    }.first() ?: return null
    val categoryTitle = category.title
    val categoryPosition = category.position
    val workshopCells = workshopsList.map { workshop ->
        val currentWorkshopEvent = workshopEvents[workshop.id] ?: emptyList()
        val workshopTimeEvent = workshopEvents.getWorkshopEvent(workshop.id)
        val reservedEvent =
            purchasedWorkshopEvents.firstOrNull { it.workshopEventId == workshopTimeEvent?.id }
        // After the filter, each workshop has a matching entry, so the fallback is not reached;
        // its workshopPosition must be non-null, because the !! below throws otherwise.
        val workshopCategoryPosition =
            workshop.categories.firstOrNull { it.categoryId == workshopCategoryId } ?: category
        WorkshopCategoryCell(
            workshopId = workshop.id,
            workshopEventId = workshopTimeEvent?.id,
            position = workshopCategoryPosition.workshopPosition!!,
            startDateMessage = workshop.title,
            isAsyncContent = workshopTimeEvent?.startTime == null,
            isLiveEvent = workshopTimeEvent?.startTime != null,
            description = workshop.previewText ?: "",
            startDate = workshopTimeEvent?.startTime,
            endDate = workshopTimeEvent?.endTime,
            otherDatesAvailable = if (currentWorkshopEvent.count { it.startTime != null} > 1) {
                ReduxLastingApplication.getContext().getString(R.string.other_dates_available_label)
            } else null,
            reserved = reservedEvent?.userId == userId,
            alreadyPaid = reservedEvent != null && reservedEvent.userId != userId
        )
    }.sortedBy { it.position }
    // Unlike the multi-section builder, this adds no view-category cell and sorts by position
    // alone.
    return WorkshopCategorySectionCell(
        categoryId = workshopCategoryId,
        title = categoryTitle,
        position = categoryPosition,
        workshops = workshopCells,
        isEmptySection = false
    )
}

/**
 * Returns at most three session cells, with the earliest chosen start first and workshops without
 * a dated event last; empty input gives null rather than an empty list.
 */
fun List<Workshop>.convertWorkshopIntoSessionWorkshopsCell(
    userId: Long,
    workshopEvents: Map<Long, List<WorkshopEvent>>,
    purchasedWorkshopEvents: List<PurchasedWorkshopEvent>
): List<SessionWorkshopCell>? {
    if (this.isEmpty()) return null
    val allListOfWorkshops = this.map { workshop ->
        val listWorkshopEvents = workshopEvents[workshop.id] ?: emptyList()
        val workshopEvent = workshopEvents.getWorkshopEvent(workshop.id)
        // The purchase is matched the same way as in the category builders; isBooked and
        // isBookedByPartner split the match by whether its userId equals userId.
        val purchasedWorkshopEvent = purchasedWorkshopEvents.firstOrNull { purchasedWorkshopEvent ->
            purchasedWorkshopEvent.workshopEventId == workshopEvent?.id
        }
        SessionWorkshopCell(
            workshopId = workshop.id,
            workshopEventId = workshopEvent?.id,
            purchasedWorkshopId = purchasedWorkshopEvent?.id,
            title = workshop.title,
            isOnDemand = workshopEvent?.startTime == null,
            isLive = workshopEvent?.startTime != null,
            description = workshop.previewText ?: "",
            startDate = workshopEvent?.startTime,
            endDate = workshopEvent?.endTime,
            subInfoLabel = if (listWorkshopEvents.count { it.startTime != null } > 1) {
                ReduxLastingApplication.getContext().getString(R.string.other_dates_available_label)
            } else null,
            isBooked = purchasedWorkshopEvent?.userId == userId,
            isBookedByPartner = purchasedWorkshopEvent != null && purchasedWorkshopEvent.userId != userId,
            isLoading = false
        )
    }.sortedWith(compareBy(nullsLast()) { obj -> obj.startDate })
    // Example: five workshops give the first three after sorting, and two workshops give both.
    return allListOfWorkshops.subList(0, minOf(3, allListOfWorkshops.size))
}

/**
 * Builds the reservation screen: one WorkshopCell per event whose workshop is in
 * workshopDetailList, grouped under status titles, with a description cell always first.
 * mapNotNull drops events whose workshop has no details.
 */
fun List<WorkshopEvent>.convertPurchasedWorkshopEventsIntoCells(
    user: User,
    workshopDetailList: Map<Long, Workshop>,
    purchasedWorkshops: List<PurchasedWorkshopEvent>
): List<BaseWorkshopCell> {
    val finalCells = mutableListOf<BaseWorkshopCell>()
    // currentDate is captured once and passed on for the past grouping; the upcoming and active
    // checks read the clock themselves.
    val currentDate = Date()
    val workshopCells = this.mapNotNull { workshopEvent ->
        val actualWorkshop = workshopDetailList[workshopEvent.workshopId]
        val purchasedWorkshopEvent =
            purchasedWorkshops.firstOrNull { workshopEvent.id == it.workshopEventId }
        val eventStartDate = workshopEvent.startTime
        val eventEndDate = workshopEvent.endTime
        val eventUpcoming = workshopEvent.isEventUpcoming()
        val eventActive = workshopEvent.isEventActive()
        // The positional arguments after the dates are the status text, the button label, the
        // recording and live links, the active flag, the cancelled flag and two computed booleans.
        // The last one is true for a non-premium user holding a purchase whose price is null or
        // compares equal to 0: price 0 or null gives true, and price 5 gives false.
        if (actualWorkshop == null) null else {
            // The status text is pending-recording for an uncancelled event with no start and no
            // recording link, null for any other event without a start, a starts-in text when
            // upcoming, and null once the event has started.
            WorkshopCell(
                actualWorkshop.id,
                null,
                workshopEvent.id,
                actualWorkshop.title,
                actualWorkshop.previewText ?: "",
                eventStartDate,
                eventEndDate,
                if (workshopEvent.canceledAt == null && eventStartDate == null && workshopEvent.recordingLink.isNullOrBlank()) ReduxLastingApplication.getContext().getString(
                    R.string.recording_pending_label
                ) else if (eventStartDate == null) null else if (eventUpcoming) {
                    // An event a year or more ahead shows a fixed label instead of a relative
                    // time; the private getYearDifference below measures the years from now to the
                    // start.
                    val startDateYearDifference = eventStartDate.getYearDifference()
                    if (startDateYearDifference > 0) {
                        ReduxLastingApplication.getContext().getString(R.string.starts_in_more_than_a_year_label)
                    } else {
                        val startDateWorkshopDate =
                            eventStartDate.getFullTimeDifferenceString("")
                        ReduxLastingApplication.getContext().getString(R.string.starts_in_about_p_label, startDateWorkshopDate)
                    }
                } else {
                    null
                },
                if (eventStartDate != null) {
                    // For dated events, the button is join while upcoming or active; once the
                    // event has ended it is view-recording when a link exists, else pending; an
                    // event that is neither upcoming, active nor past, such as one with no end
                    // time, shows pending.
                    if (!(eventUpcoming || eventActive)) {
                        if (workshopEvent.isEventPast()) {
                            if (workshopEvent.recordingLink.isNullOrBlank()) ReduxLastingApplication.getContext().getString(R.string.recording_pending_label) else ReduxLastingApplication.getContext().getString(
                                R.string.view_recording_button
                            )
                        } else ReduxLastingApplication.getContext().getString(R.string.recording_pending_label)
                    } else {
                        ReduxLastingApplication.getContext().getString(R.string.join_workshop_button)
                    }
                } else {
                    // Undated events show view-recording when a recording link exists and pending
                    // otherwise.
                    if (workshopEvent.recordingLink.isNullOrBlank()) ReduxLastingApplication.getContext().getString(R.string.recording_pending_label) else ReduxLastingApplication.getContext().getString(
                        R.string.view_recording_button
                    )
                },
                workshopEvent.recordingLink,
                workshopEvent.liveLink,
                eventActive,
                workshopEvent.canceledAt != null,
                if (eventUpcoming) {
                    // For upcoming events this flag is set when the event is active, or already
                    // past with a recording; otherwise it depends only on having a non-blank
                    // recording link.
                    eventActive || (workshopEvent.isEventPast() && !workshopEvent.recordingLink.isNullOrBlank())
                } else !workshopEvent.recordingLink.isNullOrBlank(),
                !user.isPremium && purchasedWorkshopEvent != null &&
                    (purchasedWorkshopEvent.price?.let { price ->
                        price.toFloat().compareTo(0f)
                    } ?: 0) == 0
            )
        }
    }.toMutableList()
    // An empty result shows a single empty-state cell instead of groups.
    if (workshopCells.isEmpty()) {
        finalCells.add(EmptyReservationCell())
    } else {
        // Add custom cells to generate categories.
        val categorizedCells = convertCellsIntoCategories(workshopCells, currentDate)
        finalCells.addAll(categorizedCells)
    }
    // Inserted at index 0 after grouping, so the description comes before the groups or the
    // empty-state cell.
    finalCells.add(0, WorkshopTextCell(ReduxLastingApplication.getContext().getString(R.string.workshop_reservation_desc_label)))
    return finalCells
}

/**
 * True only when a start time exists and the current moment is strictly before it.
 */
fun WorkshopEvent.isEventUpcoming(): Boolean {
    return if (startTime == null) false else validateWorkshopUpcoming(startTime)
}

/**
 * Requires a start time and a non-blank live link; the active windows are then checked.
 */
fun WorkshopEvent.isEventActive(): Boolean {
    // Upcoming implies that a start time exists, so the condition below amounts to startTime !=
    // null.
    val eventUpcoming = isEventUpcoming()
    var eventActive = false
    if (eventUpcoming || startTime != null) {
        if (!this.liveLink.isNullOrBlank()) {
            // Validate if event is currently active.
            eventActive = validateWorkshopActive(startTime, endTime)
        }
    }
    return eventActive
}

/**
 * Needs both times; it is true once now is after endTime and false when either time is null.
 */
fun WorkshopEvent.isEventPast(): Boolean {
    val eventEndDate = endTime ?: return false
    return startTime != null && Date().after(eventEndDate)
}

/**
 * Returns the whole years between now and this date in either direction, delegating to the
 * imported two-argument getYearDifference.
 */
private fun Date.getYearDifference(): Int {
    val start = Calendar.getInstance()
    val end = Calendar.getInstance()
    end.time = this
    if (this.after(start.time)) {
        // Swap dates so the later date is always first.
        end.time = start.time.also { start.time = end.time }
    }
    return start.time.getYearDifference(end.time)
}

/**
 * A null start is never upcoming, and a start equal to now is not upcoming because before is
 * strict.
 */
private fun validateWorkshopUpcoming(eventStartDate: Date?): Boolean {
    return if (eventStartDate == null) false else Date().before(eventStartDate)
}

/**
 * True in three windows: strictly between start and end; before the start while the start's hour
 * difference from timeDifference is 0 and its minute difference is non-negative; after the end
 * while the end's minute difference is at most 15. Both dates are required.
 */
private fun validateWorkshopActive(eventStartDate: Date?, eventEndDate: Date?): Boolean {
    if (eventStartDate == null || eventEndDate == null)
        return false
    val currentDate = Date()
    val startDateHours = eventStartDate.timeDifference(TimeUnit.HOURS)
    val startDateMinutes = eventStartDate.timeDifference(TimeUnit.MINUTES)
    val endDateMinutes = eventEndDate.timeDifference(TimeUnit.MINUTES)
    val workshopActiveForDate = currentDate.after(eventStartDate) && currentDate.before(eventEndDate)
    val workshopAlmostActive = currentDate.before(eventStartDate) && startDateHours == 0L && startDateMinutes >= 0L
    val workshopRecentlyEnded = currentDate.after(eventEndDate) && endDateMinutes <= 15L
    return workshopActiveForDate || workshopAlmostActive || workshopRecentlyEnded
}

/**
 * Orders reservation cells into groups, each under a title cell and left out when empty: reserved
 * (upcoming or active, earliest start first), on-demand (no start, input order), past (latest
 * start first) and cancelled (latest start first).
 */
fun convertCellsIntoCategories(workshopCells: List<WorkshopCell>, currentDate: Date): List<BaseWorkshopCell> {
    val orderedCategories = mutableListOf<BaseWorkshopCell>()
    val cancelledCategory = workshopCells.filter { it.isCancelled }.toMutableList()
    val notCancelledCategory = workshopCells.filter { !it.isCancelled }.toMutableList()
    // The groups are filtered independently. A cell with no start whose end is more than 15
    // minutes past appears in both on-demand and past, and a dated cell that matches no filter,
    // such as one already started with no end time, is not listed.
    val reservedCategory = notCancelledCategory.filter {
        validateWorkshopUpcoming(it.startDate) || validateWorkshopActive(it.startDate, it.endDate)
    }.toMutableList()
    // Only this filter uses the passed currentDate; the 15-minute threshold matches the
    // recently-ended window in validateWorkshopActive.
    val pastCategory = notCancelledCategory.filter {
        it.endDate?.before(currentDate) == true &&
            it.endDate.timeDifference(TimeUnit.MINUTES) > 15
    }.toMutableList()
    // Taken from the cells that are not cancelled, so a cancelled cell is listed only under canceled.
    val onDemandCategory = notCancelledCategory.filter { it.startDate == null }.toMutableList()
    // Sort categories.
    if (reservedCategory.isNotEmpty()) {
        // compareValues puts null start dates first in ascending order, though cells in this group
        // always have a start.
        if (reservedCategory.size > 1) {
            reservedCategory.sortWith { timeA, timeB ->
                compareValues((timeA as? WorkshopCell)?.startDate, (timeB as? WorkshopCell)?.startDate)
            }
        }
        orderedCategories.add(WorkshopTitleCell(ReduxLastingApplication.getContext().getString(R.string.upcoming_reserved_label)))
        orderedCategories.addAll(reservedCategory)
    }
    if (onDemandCategory.isNotEmpty()) {
        orderedCategories.add(WorkshopTitleCell(ReduxLastingApplication.getContext().getString(R.string.on_demand_label)))
        orderedCategories.addAll(onDemandCategory)
    }
    if (pastCategory.isNotEmpty()) {
        if (pastCategory.size > 1) {
            // The arguments are swapped to give descending start dates, which puts null starts
            // last.
            pastCategory.sortWith { timeA, timeB ->
                compareValues((timeB as? WorkshopCell)?.startDate, (timeA as? WorkshopCell)?.startDate)
            }
        }
        orderedCategories.add(WorkshopTitleCell(ReduxLastingApplication.getContext().getString(R.string.past_label)))
        orderedCategories.addAll(pastCategory)
    }
    if (cancelledCategory.isNotEmpty()) {
        if (cancelledCategory.size > 1) {
            cancelledCategory.sortWith { timeA, timeB ->
                compareValues((timeB as? WorkshopCell)?.startDate, (timeA as? WorkshopCell)?.startDate)
            }
        }
        orderedCategories.add(WorkshopTitleCell(ReduxLastingApplication.getContext().getString(R.string.canceled_label)))
        orderedCategories.addAll(cancelledCategory)
    }

    return orderedCategories
}

/**
 * Chooses the event to show: among events with both times that have not started yet or are active,
 * the one with the earliest start, or else the first event in the list. Example: events that ended
 * last week, start tomorrow and start next week give tomorrow's; if all have ended, the first
 * listed is returned. A missing or empty entry gives null.
 */
fun Map<Long, List<WorkshopEvent>>.getWorkshopEvent(workshopId: Long): WorkshopEvent? {
    val allWorkshopEvents = this[workshopId] ?: emptyList()
    if (allWorkshopEvents.isEmpty()) return null
    val currentDate = Date()
    val workshopEvent = allWorkshopEvents.filter {
        it.startTime != null && it.endTime != null &&
            (currentDate.before(it.startTime) || validateWorkshopActive(it.startTime, it.endTime))
    }.minByOrNull { it.startTime!! } ?: allWorkshopEvents.first()
    return workshopEvent
}
