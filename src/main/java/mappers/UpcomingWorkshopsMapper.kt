/*
 * Builds one cell per workshop from its chosen event and any purchase of that event, then sorts by
 * start date and keeps the first three. The "other dates" text is read from the Context held by
 * Koin, so Koin must be started before this runs.
 */
package mappers

import android.content.Context
import com.cyletix.lasting.session.cells.SessionWorkshopCell
import com.garvovel.core.domain.model.PurchasedWorkshopEvent
import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopEvent
import com.garvovel.core.domain.model.extensions.getWorkshopEventByWorkshopId
import com.garvovel.lasting.R
import dates.toDate
import org.koin.core.context.GlobalContext

/**
 * The session's workshop cells: at most the three earliest-starting workshops (undated ones last),
 * each with its next event and whether the user or the partner reserved it.
 */
fun buildUpcomingWorkshops(
    userId: Long,
    workshops: List<Workshop>,
    workshopEvents: Map<Long, List<WorkshopEvent>>,
    purchasedWorkshops: List<PurchasedWorkshopEvent>
): List<SessionWorkshopCell> = workshops.map { workshop ->
    val workshopEvent = workshopEvents.getWorkshopEventByWorkshopId(workshop.id)
    // Only the first purchase of this event counts, and its user decides between booked by the
    // user and booked by the partner.
    val purchased = purchasedWorkshops.firstOrNull { it.workshopEventId == workshopEvent?.id }
    // Counts every dated event of the workshop, not just the chosen one: two dated events give the
    // "other dates" label, one gives none.
    val datedEvents = workshopEvents[workshop.id].orEmpty().count { it.startTime != null }
    // With no event there is no start time, so the cell is marked on demand and sorts after every
    // dated cell.
    SessionWorkshopCell(
        workshopId = workshop.id,
        workshopEventId = workshopEvent?.id,
        purchasedWorkshopId = purchased?.id,
        title = workshop.title,
        isLive = workshopEvent?.startTime != null,
        isOnDemand = workshopEvent?.startTime == null,
        description = workshop.previewText ?: "",
        startDate = workshopEvent?.startTime?.toDate(),
        endDate = workshopEvent?.endTime?.toDate(),
        subInfoLabel = if (datedEvents > 1) GlobalContext.get().get<Context>().getString(R.string.other_dates_available_label) else null,
        isBooked = purchased != null && purchased.userId == userId,
        isBookedByPartner = purchased != null && purchased.userId != userId
    )
}.sortedWith(compareBy(nullsLast()) { it.startDate }).take(3)

