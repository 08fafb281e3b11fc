/*
 * Builds two cell lists for the workshop views and a count of upcoming reserved events. One list
 * holds workshops grouped into category sections, and the other holds the user's own reservations.
 * Both lists are MediatorLiveData that rebuild from scratch whenever the user, workshop-info or
 * purchased-workshop source inherited from BaseWorkshopViewModel emits, and once more when they
 * are created. Lifecycle callbacks start the loads: the user and workshops on create, and
 * purchases on every resume. Each rebuild reads the current source values, returns without
 * emitting while a required one is still null, and otherwise replaces the whole list.
 */
package com.cyletix.lasting.v2.scenes.workshops.vm

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.navigation.k0_2
import analytics.AnalyticsTracker
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.data.extensions.safeSubList
import com.garvovel.core.domain.model.PurchasedWorkshopEvent
import com.garvovel.core.domain.model.User
import com.garvovel.core.domain.model.Workshop
import com.cyletix.lasting.state.workshop.WorkshopCategory
import com.garvovel.core.domain.model.WorkshopsInfoResult
import com.garvovel.core.domain.model.extensions.getWorkshopEventByWorkshopId
import com.garvovel.core.domain.model.extensions.isEventUpcoming
import com.garvovel.core.domain.model.extensions.validateWorkshopActive
import com.garvovel.core.domain.model.extensions.validateWorkshopUpcoming
import com.garvovel.lasting.R
import dates.differenceFromNow
import dateutils.timeBefore
import dates.isWithinADay
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import app.util.NaturalOrderComparator
import app.user.usecase2.GetUserUseCase
import app.core.resource.Resource
import app.usecase2.ClearAllDataUseCase
import app.workshops.sort.CategoryPositionComparator
import app.workshops.sort.PositionDelegatingComparator
import app.workshops.sort.SessionDateComparator
import app.workshops.sort.SessionDateDescComparator
import app.workshops.sort.SessionDateReversedComparator
import ui.header.BaseHeaderCell
import app.workshops.GetPurchasedWorkshopsUseCase
import app.workshops.GetWorkshopsWithEventsUseCase
import com.cyletix.lasting.workshops.cells.EmptyReservationCell
import workshopcells.ReservationDescriptionCell
import com.cyletix.lasting.workshops.cells.WorkshopViewCategoryCell
import com.cyletix.lasting.workshops.cells.BaseWorkshopCell
import com.cyletix.lasting.workshops.cells.WorkshopCategoryCell
import com.cyletix.lasting.workshops.cells.WorkshopCategorySectionCell
import app.workshops.cells.WorkshopCell
import com.cyletix.lasting.workshops.cells.WorkshopTitleCell
import dates.toDate

/**
 * Holds no use cases of its own: all five constructor arguments go unchanged to
 * BaseWorkshopViewModel, whose result sources the rest of the class reads.
 */
class WorkshopInfoViewModel(
    fetchUserUseCase: GetUserUseCase,
    fetchWorkshopsWithEventsUseCase: GetWorkshopsWithEventsUseCase,
    fetchPurchasedWorkshopsUseCase: GetPurchasedWorkshopsUseCase,
    logoutUseCase: ClearAllDataUseCase,
    analyticsTracking: AnalyticsTracker
) : BaseWorkshopViewModel(
    fetchUserUseCase,
    fetchWorkshopsWithEventsUseCase,
    fetchPurchasedWorkshopsUseCase,
    logoutUseCase,
    analyticsTracking
) {

    /**
     * Category sections. Assigned in init, because the mediator must exist before its sources are
     * attached.
     */
    val workshopCategoryCells: LiveData<List<BaseHeaderCell>>
    /**
     * Reservation list, always headed by the reservation description cell once it has been built.
     */
    val myWorkshopCells: LiveData<List<BaseHeaderCell>>

    /**
     * Combines purchasedWorkshopsResult and workshopInfoResult through k0_2.s with
     * UpcomingEventsCounter, whose invoke takes the purchased Resource first and the workshop-info
     * Resource second.
     */
    val upcomingEventsCount: LiveData<Int> = k0_2.s(
        purchasedWorkshopsResult,
        workshopInfoResult,
        UpcomingEventsCounter
    )

    /**
     * Each source change triggers a full rebuild rather than an incremental update, so the order
     * in which the three sources arrive does not matter.
     */
    init {
        workshopCategoryCells =
            MediatorLiveData<List<BaseHeaderCell>>().also { mutableLiveData ->
                mutableLiveData.addSource(userResult) {
                    updateWorkshopCategoryCells(mutableLiveData)
                }
                mutableLiveData.addSource(workshopInfoResult) {
                    updateWorkshopCategoryCells(mutableLiveData)
                }
                mutableLiveData.addSource(purchasedWorkshopsResult) {
                    updateWorkshopCategoryCells(mutableLiveData)
                }
                // Covers values already present before any source emits, so the list is not left
                // unset until the next change.
                updateWorkshopCategoryCells(mutableLiveData)
            }

        myWorkshopCells = MediatorLiveData<List<BaseHeaderCell>>().also { mutableLiveData ->
            mutableLiveData.addSource(userResult) {
                updateMyWorkshopCells(mutableLiveData)
            }
            mutableLiveData.addSource(workshopInfoResult) {
                updateMyWorkshopCells(mutableLiveData)
            }
            mutableLiveData.addSource(purchasedWorkshopsResult) {
                updateMyWorkshopCells(mutableLiveData)
            }
            // Same initial build as for the category cells, here for the reservation list.
            updateMyWorkshopCells(mutableLiveData)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun onCreate() {
        // User and workshop data are requested once per ON_CREATE.
        refreshUser()
        fetchWorkshopWithEvents(false)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        // Purchases are requested on every resume, so reservations made elsewhere show up when the
        // view returns.
        fetchPurchasedWorkshops()
    }

    private fun updateMyWorkshopCells(mutableLiveData: MediatorLiveData<List<BaseHeaderCell>>) {
        // user not loaded yet
        val user = k0_2.r0(userResult) as User? ?: return

        // Unlike the category cells, this list needs all three values, so a missing purchase list
        // also stops the rebuild.
        val workshopInfoResult = k0_2.r0(workshopInfoResult) as WorkshopsInfoResult? ?: return
        val purchasedWorkshops = k0_2.r0(purchasedWorkshopsResult) as List<PurchasedWorkshopEvent>? ?: return

        val workshops = workshopInfoResult.workshops
        val workshopEvents = workshopInfoResult.workshopEvents
        val userId = user.id

        val cells = mutableListOf<BaseHeaderCell>()

        // Taken once per rebuild and used only by the past-workshop filter below.
        val now = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
        // Returns null when the purchased event id matches no event in any workshop's event list,
        // or when no workshop has that event's workshopId. mapNotNull then drops such purchases.
        fun buildCellWith(purchasedWorkshopEvent: PurchasedWorkshopEvent): WorkshopCell? {
            val workshopEvent =
                workshopEvents.values.asSequence().flatten().firstOrNull { workshopEvent ->
                    workshopEvent.id == purchasedWorkshopEvent.workshopEventId
                } ?: return null
            val workshop =
                workshops.find { workshop -> workshop.id == workshopEvent.workshopId }
                    ?: return null
            val startDate = workshopEvent.startTime
            val endDate = workshopEvent.endTime
            val isWorkshopEventUpcoming = workshopEvent.isEventUpcoming()

            // time left until the start, e.g. "3 days "
            fun difference(startDate: LocalDateTime): String {
                // Worked example: if differenceFromNow gives hours 0 and minutes 40, the result is
                // "40 minutes ". With hours 0 and minutes 0, the minutes < 1 branch still gives "1
                // minute ".
                if (startDate.isWithinADay()) {
                    val hours = startDate.differenceFromNow(DateTimeUnit.HOUR)
                    val minutes = startDate.differenceFromNow(DateTimeUnit.MINUTE)
                    return if (hours < 1) {
                        if (minutes < 1) "1 minute " else "$minutes minutes "
                    } else if (hours == 1L) {
                        "$hours hour "
                    } else {
                        "$hours hours "
                    }
                }

                val days = startDate.differenceFromNow(DateTimeUnit.DAY)
                // A start 0 or 1 days away, outside the within-a-day case, is shown as "1 day ".
                if (days in 0L until 2L) {
                    return "1 day "
                }
                if (days in 2L until 7L) {
                    return "$days days "
                }

                // Worked example: with days 10 and weeks 1, the result is "1 week ". With days 6,
                // the earlier branch already returned "6 days ".
                val weeks = startDate.differenceFromNow(DateTimeUnit.WEEK)
                if (weeks == 0L) {
                    return "$days days "
                } else if (weeks == 1L) {
                    return "$weeks week "
                } else if (weeks in 2L until 4L) {
                    return "$weeks weeks "
                }

                val months = startDate.differenceFromNow(DateTimeUnit.MONTH)
                // With weeks 4 and months 0, the weeks count is still used, giving "4 weeks ".
                // Only months of 12 or more fall through to the month name and day of the month.
                return if (months == 0L) {
                    "$weeks weeks "
                } else if (months == 1L) {
                    "$months month "
                } else if (months in 1L until 12L) {
                    "$months months "
                } else {
                    val month = startDate.month.name
                    val day = startDate.date.dayOfMonth
                    "$month $day"
                }
            }

            fun getReservationTimeLabel(): String? {
                // recording pending
                if (workshopEvent.canceledAt == null && startDate == null &&
                    workshopEvent.recordingLink.isNullOrBlank()
                ) {
                    return MainApplication.getContext()
                        .getString(R.string.recording_pending_label)
                }

                // Only upcoming events with a start time get a countdown label. Any other event
                // that is not pending a recording gets null, so the cell shows no method label.
                if (startDate != null && isWorkshopEventUpcoming) {
                    // Starts a year or more away get a fixed label, so difference is only called
                    // for nearer dates. The trailing space it adds is trimmed before formatting
                    // into the string.
                    if (startDate.differenceFromNow(DateTimeUnit.YEAR) > 0) {
                        return MainApplication.getContext()
                            .getString(R.string.starts_in_more_than_a_year_label)
                    }
                    return MainApplication.getContext()
                        .getString(R.string.starts_in_about_p_label, difference(startDate).trim())
                }
                return null
            }
            val reservationTimeLabel = getReservationTimeLabel()
            // Both flags compare the purchaser with the current user. Exactly one of them is true
            // for each cell.
            val reservedBy = purchasedWorkshopEvent.userId == userId
            val reservedByOther = purchasedWorkshopEvent.userId != userId
            val isCancelled = workshopEvent.canceledAt != null

            // active and hasRecording are opposites, both derived only from whether the event has
            // a start time.
            return WorkshopCell(
                workshopId = workshop.id,
                workshopEventId = workshopEvent.id,
                title = workshop.title,
                active = startDate != null,
                hasRecording = startDate == null,
                subtitle = workshop.previewText ?: "",
                startDate = startDate,
                endDate = endDate,
                method = reservationTimeLabel,
                reservedBy = reservedBy,
                reservedByOther = reservedByOther,
                isCancelled = isCancelled
            )
        }
        val workshopCells = purchasedWorkshops
            .mapNotNull(::buildCellWith)
            .toMutableList()

        // The empty cell appears only when no purchase could be resolved to an event and a
        // workshop. This also covers an empty purchase list.
        if (workshopCells.isEmpty()) {
            cells.add(EmptyReservationCell())
        } else {
            val tempCells = mutableListOf<BaseHeaderCell>()

            // Cancelled cells go to their own group and are never considered for the upcoming,
            // on-demand or past groups.
            val cancelledWorkshops = workshopCells.filter(WorkshopCell::isCancelled).toMutableList()
            val notCancelledWorkshops = workshopCells.filterNot(WorkshopCell::isCancelled).toMutableList()

            val upcomingWorkshops = notCancelledWorkshops
                .filter { cell ->
                    // true if upcoming or currently running
                    cell.startDate.validateWorkshopUpcoming() || validateWorkshopActive(cell.startDate, 
                        cell.endDate
                    )
                }
                .toMutableList()

            // ended more than 15 minutes ago
            val workshopsThatRanAlready = notCancelledWorkshops
                .filter { cell ->
                    val minutesSinceEnd = cell.endDate?.differenceFromNow(DateTimeUnit.MINUTE)
                    // Worked example: an event that ended 20 minutes ago counts as past. One that
                    // ended 10 minutes ago does not, so it is left out of this group. A
                    // not-cancelled cell matching none of the three filters appears in no group.
                    cell.endDate?.timeBefore(now) == true && minutesSinceEnd != null && minutesSinceEnd > 15
                }
                .toMutableList()

            // create a group just for onDemand events; a cancelled cell is listed only under canceled
            val reservedWorkshops = notCancelledWorkshops.filter { it.startDate == null }.toMutableList()

            // Groups are added in a fixed order: upcoming, on demand, past, cancelled. Each group
            // gets a title cell only when it is non-empty.
            if (upcomingWorkshops.isNotEmpty()) {
                if (upcomingWorkshops.size > 1) {
                    // Sorting is skipped for a single cell because there would be no change.
                    upcomingWorkshops.sortWith(SessionDateComparator<WorkshopCell>())
                }
                tempCells.add(WorkshopTitleCell(MainApplication.getContext().getString(R.string.upcoming_reserved_label)))
                tempCells.addAll(upcomingWorkshops)
            }

            // On-demand cells are not sorted and keep the order of the purchase list.
            if (reservedWorkshops.isNotEmpty()) {
                tempCells.add(WorkshopTitleCell(MainApplication.getContext().getString(R.string.on_demand_label)))
                tempCells.addAll(reservedWorkshops)
            }

            if (workshopsThatRanAlready.isNotEmpty()) {
                if (workshopsThatRanAlready.size > 1) {
                    // Past cells use the reversed session-date comparator, unlike the upcoming
                    // cells.
                    workshopsThatRanAlready.sortWith(SessionDateReversedComparator<WorkshopCell>())
                }
                tempCells.add(WorkshopTitleCell(MainApplication.getContext().getString(R.string.past_label)))
                tempCells.addAll(workshopsThatRanAlready)
            }

            if (cancelledWorkshops.isNotEmpty()) {
                if (cancelledWorkshops.size > 1) {
                    // Cancelled cells use the descending session-date comparator.
                    cancelledWorkshops.sortWith(SessionDateDescComparator<WorkshopCell>())
                }
                tempCells.add(WorkshopTitleCell(MainApplication.getContext().getString(R.string.canceled_label)))
                tempCells.addAll(cancelledWorkshops)
            }
            cells.addAll(tempCells)
        }
        // Inserted at index 0 after grouping, so the description heads the list in both the empty
        // and the non-empty case.
        cells.add(0, ReservationDescriptionCell(MainApplication.getContext().getString(R.string.workshop_reservation_desc_label)))

        // Replaces the entire list on every rebuild.
        mutableLiveData.value = cells
    }

    private fun updateWorkshopCategoryCells(
        mutableLiveData: MediatorLiveData<List<BaseHeaderCell>>
    ) {
        // user not loaded yet
        val user = k0_2.r0(userResult) as User? ?: return

        val workshopInfoResult = k0_2.r0(workshopInfoResult) as WorkshopsInfoResult? ?: return
        // Purchases may still be null here. Category cells are then built without any reservation
        // flags instead of waiting for them.
        val purchasedWorkshops = k0_2.r0(purchasedWorkshopsResult) as List<PurchasedWorkshopEvent>?

        val workshops = workshopInfoResult.workshops
        val workshopEvents = workshopInfoResult.workshopEvents
        val userId = user.id

        val cells = mutableListOf<BaseHeaderCell>()

        // Makes one cell per workshop that has an event from getWorkshopEventByWorkshopId.
        // Workshops without one are dropped by mapNotNull.
        fun buildCellsWith(
            workshops: List<Workshop>,
            workshopCategory: WorkshopCategory
        ): List<WorkshopCategoryCell> {
            val workshopsAndEvents = workshops.mapNotNull { workshop ->
                val events = workshopEvents.getOrElse(workshop.id) { emptyList() }
                val activeEvent = workshopEvents.getWorkshopEventByWorkshopId(workshop.id)
                // Purchases are matched only against that single event's id, so a reservation for
                // another event of the same workshop sets neither flag.
                val purchasedWorkshop = purchasedWorkshops?.find { purchasedWorkshopEvent ->
                    activeEvent?.id == purchasedWorkshopEvent.workshopEventId
                }

                val categoryForCurrentWorkshop =
                    workshop.categories.find { category -> category.categoryId == workshopCategory.categoryId }

                activeEvent
                    ?.let { workshopEvent ->
                        val startDate = workshopEvent.startTime
                        val endDate = workshopEvent.endTime
                        // Counts only events with a start time. Worked example: three events, two
                        // of them scheduled, gives 2 and shows the other-dates label. One
                        // scheduled event plus two without a start time gives 1 and no label.
                        val remainingEvents = events.asSequence().filter { event -> event.startTime != null }
                            .count()
                        val otherDatesLabel = if (remainingEvents > 1) {
                            MainApplication.getContext().getString(R.string.other_dates_available_label)
                        } else {
                            null
                        }

                        val reservedBy = purchasedWorkshop != null && purchasedWorkshop.userId == userId
                        val reservedByOther = purchasedWorkshop != null && purchasedWorkshop.userId != userId

                        WorkshopCategoryCell(
                            workshopId = workshop.id,
                            workshopEventId = workshopEvent.id,
                            position = categoryForCurrentWorkshop?.workshopPosition
                                ?: workshopCategory.position,
                            startDateMessage = workshop.title,
                            isAsyncContent = startDate == null,
                            isLiveEvent = startDate != null,
                            description = workshop.previewText ?: "",
                            startDate = startDate?.toDate(),
                            endDate = endDate?.toDate(),
                            otherDatesAvailable = otherDatesLabel,
                            reserved = reservedBy,
                            alreadyPaid = reservedByOther
                        )
                    }
            }

            // Cells are ordered by PositionDelegatingComparator, which is given a
            // NaturalOrderComparator.
            val eventComparator = PositionDelegatingComparator<WorkshopCategoryCell>(NaturalOrderComparator())

            return workshopsAndEvents.sortedWith(
                eventComparator
            ).toMutableList()
        }

        // Map keys are ordered by CategoryPositionComparator. Keys the comparator ranks equal
        // share one entry, so a later put replaces the earlier list.
        val workshopsByCategory =
            sortedMapOf<WorkshopCategory, List<WorkshopCategoryCell>>(
                CategoryPositionComparator<WorkshopCategory>()
            ).apply {
            // distinctBy keeps the first category object seen for each categoryId, so each
            // category is built once and that object becomes its key.
            workshops
                .asSequence()
                .map(Workshop::categories)
                .flatten()
                .distinctBy(WorkshopCategory::categoryId)
                .forEach { workshopCategory ->
                    val categoryCells = workshops
                        .filter { workshop ->
                            workshop.categories.any { workshopCategory2 ->
                                workshopCategory2.categoryId == workshopCategory.categoryId
                            }
                        }
                        .let { workshops -> buildCellsWith(workshops, workshopCategory) }

                    put(workshopCategory, categoryCells)
                }
        }

        workshopsByCategory
            .mapTo(cells) { (workshopCategory, workshopCategoryCells) ->
                val limitedWorkshopCategoryCells = workshopCategoryCells.safeSubList(0, 5)
                val _workshopCategoryCells = limitedWorkshopCategoryCells.toMutableList<BaseWorkshopCell>()
                // Worked example: a category with 7 cells has its slice followed by a
                // view-category cell carrying count 7. A category with 2 cells gets no extra cell.
                val displaySeeAllBtn = if (_workshopCategoryCells.size > 2) {
                    _workshopCategoryCells.add(
                        WorkshopViewCategoryCell(
                            title = workshopCategory.title,
                            workshopCount = workshopCategoryCells.size,
                            workshopCategoryId = workshopCategory.categoryId
                        )
                    )
                    true
                } else {
                    false
                }

                WorkshopCategorySectionCell(
                    categoryId = workshopCategory.categoryId,
                    title = workshopCategory.title,
                    position = workshopCategory.position,
                    workshops = _workshopCategoryCells,
                    isEmptySection = displaySeeAllBtn
                )
            }

        // Sections keep the map's key order.
        mutableLiveData.value = cells
    }

    companion object {
        /**
         * Returns 0 when either Resource or its data is null.
         */
        private object UpcomingEventsCounter: (Resource<List<PurchasedWorkshopEvent>>?,
                                               Resource<WorkshopsInfoResult>?) -> Int {
            override fun invoke(purchasedEvents: Resource<List<PurchasedWorkshopEvent>>?,
                                allEvents: Resource<WorkshopsInfoResult>?): Int {
                val purchasedEventResult = purchasedEvents?.data ?: return 0
                val validEventsResult = allEvents?.data ?: return 0
                val events = validEventsResult.workshopEvents

                // Counts each purchase whose event exists and is upcoming. Duplicate purchases of
                // the same event are each counted.
                return purchasedEventResult
                    .mapNotNull { purchasedWorkshopEvent ->
                        events.values.asSequence().flatten().find { workshopEvent ->
                            workshopEvent.id == purchasedWorkshopEvent.workshopEventId && workshopEvent.isEventUpcoming()
                        }
                    }.size
            }
        }
    }

}
