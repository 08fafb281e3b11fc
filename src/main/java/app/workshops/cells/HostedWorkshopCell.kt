package app.workshops.cells

import app.workshop.WorkshopListing
import com.cyletix.lasting.state.workshop.WorkshopCategory
import kotlinx.datetime.LocalDateTime

/**
 * A workshop event as the lists show it: the event ([hostId] is the event id), its workshop, its
 * first category, its host and whether the user ([isArchived]) or the partner ([isPrivate]) booked it.
 */
class HostedWorkshopCell(
    workshopId: Long,
    workshopEventId: Long,
    workshopCategory: WorkshopCategory?,
    capacity: Int?,
    title: String,
    hostName: String,
    description: String?,
    isOnline: Boolean,
    isRecorded: Boolean,
    schedule: LocalDateTime?,
    bookedByMe: Boolean,
    bookedByPartner: Boolean,
    imageUrl: String?
) : WorkshopListing(
    workshopId, workshopEventId, workshopCategory?.categoryId, capacity, title, hostName, description,
    isOnline, isRecorded, schedule, bookedByMe, bookedByPartner, imageUrl
) {
    init {
        category = workshopCategory
    }

    /** The id of the workshop event this cell shows. */
    val workshopEventId: Long
        get() = hostId

    /** The event's start, null for an on-demand class. */
    val startDate: LocalDateTime?
        get() = schedule
}
