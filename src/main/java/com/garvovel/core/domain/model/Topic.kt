/*
 * A serializable topic with a title, an optional thumbnail URL and records that default to empty,
 * keyed by the id it overrides from BaseModel.
 */
package com.garvovel.core.domain.model

import com.cyletix.lasting.data.common.BaseModel
import kotlinx.serialization.Serializable

@Serializable
data class Topic(
    override val id: Long,
    val title: String,
    val thumbnailUrl: String?,
    val records: List<TopicRecord> = emptyList()
) : BaseModel()
