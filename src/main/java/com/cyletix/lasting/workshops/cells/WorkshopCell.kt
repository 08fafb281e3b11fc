/*
 * Immutable, value-compared holder for one workshop entry's display data, used as a
 * BaseWorkshopCell subtype.
 */
package com.cyletix.lasting.workshops.cells

import java.util.Date

/**
 * Only workshopId, title, subInfoLabel and buttonCTA have no default, so they must always be
 * passed.
 */
data class WorkshopCell(
    val workshopId: Long,
    val workshopEventId: Long? = null,
    val userWorkshopId: Long? = null,
    val title: String,
    val description: String? = null,
    val startDate: Date? = null,
    val endDate: Date? = null,
    val subInfoLabel: String?,
    val buttonCTA: String?,
    val recordLink: String? = null,
    val liveLink: String? = null,
    val isActive: Boolean = false,
    val isCancelled: Boolean = true,
    val isEnabled: Boolean = true,
    val isLocked: Boolean = false
) : BaseWorkshopCell()
