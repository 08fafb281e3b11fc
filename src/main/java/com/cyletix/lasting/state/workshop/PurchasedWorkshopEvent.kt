/*
 * Immutable record of a user's purchase of a workshop event, with optional purchase, refund and
 * charge details.
 */
package com.cyletix.lasting.state.workshop

import java.util.Date

data class PurchasedWorkshopEvent(
    val id: Long,
    val workshopEventId: Long,
    val userId: Long,
    val purchasedAt: Date?,
    val refundedAt: Date?,
    val price: String?,
    val stripeChargeId: String?
)
