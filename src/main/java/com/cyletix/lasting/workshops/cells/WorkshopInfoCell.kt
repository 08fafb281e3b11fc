package com.cyletix.lasting.workshops.cells

import com.cyletix.lasting.workshops.components.WorkshopInfoLayout
import java.util.Date

/**
 * Workshop info main layout cell
 */
data class WorkshopInfoCell(
    val listener: WorkshopInfoLayout.WorkshopInfoListener,
    val workshopId: Long,
    val workshopEventId: Long,
    val onDemandWorkshopEventId: Long?,
    val purchasedWorkshopId: Long?,
    val calendarEventId: Long?,
    val startDate: Date?,
    val endDate: Date?,
    val buttonCTA: String?,
    val recordLink: String? = null,
    val isEnabled: Boolean = true,
    val isLocked: Boolean = true,
    val isLive: Boolean,
    val isBooked: Boolean,
    val isBookedByPartner: Boolean,
    val isOnDemand: Boolean,
    val isAddedToCal: Boolean
) : BaseWorkshopCell()
