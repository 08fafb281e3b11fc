/*
 * Classifies workshop events as active, upcoming or past by comparing their start and end times
 * with the current UTC clock, and looks up events, purchases and workshops by id in lists or in
 * maps keyed by workshop id. Each time check reads the clock on every call, so two calls near a
 * boundary can disagree. validateWorkshopActive holds the window rule shared by the active checks
 * and the event picker getWorkshopEvent. Lookups return null when the receiver is null or nothing
 * matches, and return the first match when ids repeat.
 */
package com.garvovel.core.domain.model.extensions

import com.garvovel.core.domain.model.PurchasedWorkshopEvent
import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopEvent
import dateutils.timeAfter
import dateutils.timeBefore
import dateutils.timeFrom
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

fun WorkshopEvent.validateWorkshopActive(): Boolean =
    validateWorkshopActive(
        eventStartDate = startTime,
        eventEndDate = endTime,
    )

/**
 * Active also needs a live link that is neither null nor blank. A null start time yields false
 * before the link is checked.
 */
fun WorkshopEvent.isEventActive(): Boolean =
    startTime?.let {
        validateWorkshopActive(
            eventStartDate = startTime,
            eventEndDate = endTime,
        )
    } == true &&
        !liveLink.isNullOrBlank()

fun WorkshopEvent.isEventUpcoming(): Boolean =
    startTime?.let {
        startTime.validateWorkshopUpcoming()
    } == true

/**
 * Both times must be set even though only the end is compared. If either is missing, the event
 * counts as not past.
 */
fun WorkshopEvent.isEventPast(): Boolean {
    val startDate = startTime
    val endDate = endTime
    return if (startDate != null && endDate != null) {
        Clock.System.now().toLocalDateTime(TimeZone.UTC).timeAfter(endDate)
    } else {
        false
    }
}

fun validateWorkshopActive(
    eventStartDate: LocalDateTime?,
    eventEndDate: LocalDateTime?,
): Boolean {
    if (eventStartDate == null || eventEndDate == null) {
        return false
    }
    val currentDate = Clock.System.now().toLocalDateTime(TimeZone.UTC)
    val daysToWorkshop = eventStartDate.timeFrom(DateTimeUnit.DAY)
    val minutesToWorkshop = eventStartDate.timeFrom(DateTimeUnit.MINUTE)
    val minutesToEnd = eventEndDate.timeFrom(DateTimeUnit.MINUTE)
    val workshopIsPastStart = currentDate.timeAfter(eventStartDate)
    val workshopIsBeforeStart = currentDate.timeBefore(eventStartDate)
    val workshopIsPastEnd = currentDate.timeAfter(eventEndDate)
    val workshopIsBeforeEnd = currentDate.timeBefore(eventEndDate)
    val lessThanADayFromWorkshop = daysToWorkshop == 0L
    val lessThan30MinutesFromWorkshop = minutesToWorkshop in 0..30
    // timeFrom is negative once the end has passed: ended at most 15 minutes ago
    val lessThan15MinutesFromWorkshopEnd = minutesToEnd >= -15
    // Returns true in three windows: between start and end, before start when the day count is 0
    // and the minute count is between 0 and 30, or up to 15 minutes after end.
    return (workshopIsPastStart && workshopIsBeforeEnd) || (workshopIsBeforeStart && lessThanADayFromWorkshop && lessThan30MinutesFromWorkshop) || (workshopIsPastEnd && lessThan15MinutesFromWorkshopEnd)
}

fun LocalDateTime?.validateWorkshopUpcoming(): Boolean {
    return if (this == null) false else Clock.System.now().toLocalDateTime(TimeZone.UTC).timeBefore(this)
}

fun Map<Long, List<WorkshopEvent>>?.getWorkshopEventByWorkshopId(workshopId: Long): WorkshopEvent? {
    return this?.get(workshopId)?.getWorkshopEvent()
}

/**
 * Searches every workshop's list, so an event is found without knowing its workshop id. The first
 * match in map iteration order wins.
 */
fun Map<Long, List<WorkshopEvent>>?.getWorkshopEventById(workshopEventId: Long): WorkshopEvent? {
    return this?.values?.flatten()?.getWorkshopEventById(workshopEventId = workshopEventId)
}

fun List<WorkshopEvent>?.getWorkshopEventById(workshopEventId: Long): WorkshopEvent? {
    return this?.firstOrNull { it.id == workshopEventId }
}

fun Map<Long, List<WorkshopEvent>>?.getWorkshopEvent(
    workshopId: Long,
    workshopEventId: Long,
): WorkshopEvent? {
    return (this?.get(workshopId))?.firstOrNull { it.id == workshopEventId }
}

/**
 * Picks the earliest-starting event that is either still ahead or inside the active window. Events
 * missing either time are filtered out, so the !! below cannot fail. If none qualify, the list's
 * first element is returned whatever its times.
 */
fun List<WorkshopEvent>?.getWorkshopEvent(): WorkshopEvent? {
    if (this.isNullOrEmpty()) return null

    val currentTime = Clock.System.now().toLocalDateTime(TimeZone.UTC)
    val liveEvents =
        this
            .filter {
                if (it.startTime == null || it.endTime == null) {
                    false
                } else {
                    currentTime.timeBefore(it.startTime) || validateWorkshopActive(it.startTime, it.endTime)
                }
            }.minByOrNull { it.startTime!! }
    return liveEvents ?: this.firstOrNull()
}

/**
 * compareBy sorts null start times before non-null ones, and among those, higher ids come first.
 * For null-start ids 3 and 7, the event with id 7 is returned. The result is null when every event
 * has a start time.
 */
fun List<WorkshopEvent>?.getOnDemandWorkshopEvent(): WorkshopEvent? {
    return this?.sortedWith(
        compareBy<WorkshopEvent> { it.startTime }.thenByDescending { it.id },
    )?.firstOrNull { it.startTime == null }
}
fun Map<Long, List<WorkshopEvent>>?.getOnDemandWorkshopEvent(workshopId: Long): WorkshopEvent? {
    return this?.get(workshopId)?.getOnDemandWorkshopEvent()
}

fun List<PurchasedWorkshopEvent>?.getPurchasedWorkshopEvent(workshopEventId: Long): PurchasedWorkshopEvent? = this?.firstOrNull { it.workshopEventId == workshopEventId }

fun List<PurchasedWorkshopEvent>?.getPurchasedWorkshopEventById(purchaseWorkshopId: Long): PurchasedWorkshopEvent? =
    this?.firstOrNull {
        it.id == purchaseWorkshopId
    }

fun List<Workshop>?.getWorkshopById(workshopId: Long): Workshop? = this?.firstOrNull { it.id == workshopId }
