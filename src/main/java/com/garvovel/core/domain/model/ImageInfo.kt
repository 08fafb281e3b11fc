package com.garvovel.core.domain.model

import com.garvovel.core.domain.model.base.BaseModel
import gy.h_2
import kotlinx.serialization.Serializable

/**
 * Only updatedAt is optional; id, fileName and imageUrl are required.
 */
@Serializable
data class ImageInfo(
    override val id: Long,
    val fileName: String,
    val updatedAt: h_2? = null,
    val imageUrl: String
) : BaseModel()
