/*
 * Serializable image record that overrides id from BaseModel; only updatedAt is optional and
 * defaults to null.
 */
package com.garvovel.core.domain.model

import com.cyletix.lasting.data.common.BaseModel
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

@Serializable
data class ImageInfo(
    override val id: Long,
    val fileName: String,
    val updatedAt: LocalDateTime? = null,
    val imageUrl: String
) : BaseModel()
