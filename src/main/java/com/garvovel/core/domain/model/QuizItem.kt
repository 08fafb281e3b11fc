package com.garvovel.core.domain.model

import com.garvovel.core.domain.model.base.BaseModel
import datetime.DateTime
import kotlinx.serialization.Serializable
import serializers.DateTimeSerializer
import tags.TagType

/**
 * Overrides id from BaseModel; timestamps and tag may be null and use custom serializers.
 */
@Serializable
data class QuizItem(
    override val id: Long,
    val pageId: Long,
    val title: String,
    val position: Int,
    val createdAt: @Serializable(with = DateTimeSerializer::class) DateTime?,
    val updatedAt: @Serializable(with = DateTimeSerializer::class) DateTime?,
    val tag: @Serializable(with = TagType.TagTypeSerializer::class) TagType?
) : BaseModel()
