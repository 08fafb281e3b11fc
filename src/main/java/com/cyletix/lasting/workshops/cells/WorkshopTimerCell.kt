/*
 * Data for one workshop timer row, carrying the WorkshopTimerLayout listener alongside the ids,
 * title and time span it shows.
 */
package com.cyletix.lasting.workshops.cells

import com.cyletix.lasting.workshops.components.WorkshopTimerLayout
import java.util.Date

data class WorkshopTimerCell(
    val listener: WorkshopTimerLayout.WorkshopTimerListener,
    val workshopId: Long,
    val workshopEventId: Long?,
    val workshopTitle: String,
    val workshopStartTime: Date,
    val workshopEndTime: Date
)
