package com.cyletix.lasting.workshops.cells

/**
 * Single workshop review cell
 */

data class WorkshopReviewCell(
    val reviewId: Long,
    val reviewImageUrl: String,
    val reviewName: String,
    val reviewText: String,
    val reviewLocation: String?
)
