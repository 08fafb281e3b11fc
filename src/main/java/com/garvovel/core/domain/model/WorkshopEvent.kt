package com.garvovel.core.domain.model

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * One dated run of a workshop. Times are local date-times, as the converters build them; hosts are
 * held as ids only.
 */
@Serializable
data class WorkshopEvent(
    val id: Long,
    val workshopId: Long,
    val startTime: LocalDateTime?,
    val endTime: LocalDateTime?,
    val canceledAt: LocalDateTime?,
    val liveLink: String?,
    val recordingLink: String?,
    val createdAt: LocalDateTime?,
    val refunded: Boolean?,
    val fullPriceAmount: Long?,
    val reducedPriceAmount: Long?,
    val workshopHostIds: List<Long> = listOf()
)
