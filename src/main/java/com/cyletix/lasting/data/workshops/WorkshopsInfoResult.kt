/*
 * Bundles a workshop list with lists of workshop events keyed by a Long identifier.
 */
package com.cyletix.lasting.data.workshops

import com.cyletix.lasting.state.workshop.WorkshopEvent

data class WorkshopsInfoResult(
    val workshops: List<Workshop>,
    val workshopEvents: Map<Long, List<WorkshopEvent>>
)
