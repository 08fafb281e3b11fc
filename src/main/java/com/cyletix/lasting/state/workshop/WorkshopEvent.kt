/*
 * Immutable value for one event of a workshop, with nullable times, cancellation, links, prices
 * and refund flag, plus non-null host ids.
 */
package com.cyletix.lasting.state.workshop

import java.util.Date

data class WorkshopEvent(
    val id: Long,
    val workshopId: Long,
    val startTime: Date?,
    val endTime: Date?,
    val canceledAt: Date?,
    val liveLink: String?,
    val recordingLink: String?,
    val createdAt: Date?,
    val refunded: Boolean?,
    val fullPriceAmount: Long?,
    val reducedPriceAmount: Long?,
    val workshopHostIds: List<Long>
)
