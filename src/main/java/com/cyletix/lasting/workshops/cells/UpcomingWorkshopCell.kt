package com.cyletix.lasting.workshops.cells

import com.cyletix.lasting.workshops.components.UpcomingWorkshopLayout
import java.util.Date

/** The user's next reserved workshop on the home screen. */
data class UpcomingWorkshopCell(
    val listener: UpcomingWorkshopLayout.UpcomingWorkshopListener?,
    val workshopId: Long,
    val title: String,
    val startTime: Date
)
