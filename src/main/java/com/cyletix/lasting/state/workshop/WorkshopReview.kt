/*
 * Immutable value for one workshop review; only reviewerLocation may be null.
 */
package com.cyletix.lasting.state.workshop

data class WorkshopReview(
    val id: Long,
    val heroImageUrl: String,
    val thumbnailImageUrl: String,
    val name: String,
    val description: String,
    val reviewerLocation: String?,
    )
