/*
 * Bundles one scheduled workshop event with its workshop, hosts, prices, dates and reservation
 * flags, plus the listener that WorkshopEventLayout reports to.
 */
package com.cyletix.lasting.workshops.cells

import com.cyletix.lasting.state.workshop.Workshop
import com.cyletix.lasting.state.workshop.WorkshopHost
import com.cyletix.lasting.workshops.components.WorkshopEventLayout
import java.util.Date

/**
 * The listener is a constructor property, so it takes part in equals, hashCode and copy alongside
 * the event data.
 */
data class WorkshopEventCell(
    val listener: WorkshopEventLayout.WorkshopEventListener,
    val workshopEventId: Long,
    val workshop: Workshop,
    val workshopEventHosts: List<WorkshopHost>,
    val reducedPrice: Long?,
    val fullPrice: Long?,
    val startDate: Date? = null,
    val endDate: Date? = null,
    val reserved: Boolean = false,
    val reservedByPartner: Boolean = false,
    val coupleCount: Int = 0,
    val hasRecordingLink: Boolean = false,
    val hasUnlimitedWorkshops: Boolean = false,
    val isPremium: Boolean = false
) : BaseWorkshopCell()
