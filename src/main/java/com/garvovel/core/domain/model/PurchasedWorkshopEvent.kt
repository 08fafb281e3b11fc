/*
 * Serializable record of one user's purchase of a workshop event, linked by userId and
 * workshopEventId, with payment, refund and link details.
 */
package com.garvovel.core.domain.model

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable
import kotlinx.datetime.serializers.LocalDateTimeIso8601Serializer

/**
 * The timestamps are stored as ISO-8601 local date-times with no zone; all but the three ids may
 * be null.
 */
@Serializable
data class PurchasedWorkshopEvent(
    val id: Long,
    val workshopEventId: Long,
    val userId: Long,
    val purchasedAt: @Serializable(with = LocalDateTimeIso8601Serializer::class) LocalDateTime?,
    val refundedAt: @Serializable(with = LocalDateTimeIso8601Serializer::class) LocalDateTime?,
    val price: String?,
    val stripeChargeId: String?,
    val liveLink: String?,
    val recordingLink: String?,
)
