/*
 * Immutable review record whose only optional field, reviewerLocation, may be null.
 */
package com.cyletix.lasting.data.workshops

data class WorkshopReview(
    val id: Long,
    val heroImageUrl: String,
    val thumbnailImageUrl: String,
    val name: String,
    val description: String,
    val reviewerLocation: String?,
)
