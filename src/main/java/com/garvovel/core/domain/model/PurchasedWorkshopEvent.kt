package com.garvovel.core.domain.model

import datetime.DateTime
import kotlinx.serialization.Serializable
import serializers.DateTimeSerializer

/**
 * Timestamps go through DateTimeSerializer; all fields but the three ids may be null.
 */
@Serializable
data class PurchasedWorkshopEvent(
    val id: Long,
    val workshopEventId: Long,
    val userId: Long,
    val purchasedAt: @Serializable(with = DateTimeSerializer::class) DateTime?,
    val refundedAt: @Serializable(with = DateTimeSerializer::class) DateTime?,
    val price: String?,
    val stripeChargeId: String?,
    val liveLink: String?,
    val recordingLink: String?,
)
