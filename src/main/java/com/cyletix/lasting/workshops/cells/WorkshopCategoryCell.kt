package com.cyletix.lasting.workshops.cells

import java.util.Date

/** One workshop in a category row, with its next event and the user's reservation state. */
data class WorkshopCategoryCell(
    val workshopId: Long,
    val workshopEventId: Long?,
    val position: Int?,
    val startDateMessage: String,
    val isAsyncContent: Boolean,
    val isLiveEvent: Boolean,
    val description: String,
    val startDate: Date?,
    val endDate: Date?,
    val otherDatesAvailable: String?,
    val reserved: Boolean,
    val alreadyPaid: Boolean
) : BaseWorkshopCell() {

    /** The line under the title: other dates of this workshop, when there are any. */
    val subInfoLabel: String?
        get() = otherDatesAvailable

    /** Reserved by this user or paid for by the partner. */
    val isBooked: Boolean
        get() = reserved || alreadyPaid
}
