/*
 * Immutable description of a workshop with image URLs, display text, Stripe product and price
 * identifiers, and nested reviews, hosts and categories.
 */
package com.cyletix.lasting.state.workshop

/**
 * The three list fields default to empty lists, so callers may omit them.
 */
data class Workshop(
    val id: Long,
    val heroImageUrl: String,
    val thumbnailImageUrl: String,
    val title: String,
    val duration: String,
    val description: String,
    val previewText: String?,
    val attendeeLimit: Int?,
    val stripeProductId: String,
    val stripeFullPriceId: String,
    val stripeReducedPriceId: String,
    val status: String,
    val reviews: List<WorkshopReview> = listOf(),
    val hosts: List<WorkshopHost> = listOf(),
    val categories: List<WorkshopCategory> = listOf()
)
