/*
 * Serializable review record on BaseModel with image URLs, a name, a description and a
 * reviewerLocation that may be null.
 */
package com.garvovel.core.domain.model

import com.cyletix.lasting.data.common.BaseModel
import kotlinx.serialization.Serializable

@Serializable
data class WorkshopReview(
    override val id: Long,
    val heroImageUrl: String,
    val thumbnailImageUrl: String,
    val name: String,
    val description: String,
    val reviewerLocation: String?,
) : BaseModel()
