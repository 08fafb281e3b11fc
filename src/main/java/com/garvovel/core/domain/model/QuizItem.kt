/*
 * Serializable quiz entry on a page, ordered by position, with optional timestamps and tag; it
 * extends BaseModel and overrides its id.
 */
package com.garvovel.core.domain.model

import com.cyletix.lasting.data.common.BaseModel
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable
import kotlinx.datetime.serializers.LocalDateTimeIso8601Serializer
import app.enums.TagType

/**
 * The tag goes through TagType's own serializer, and the timestamps use ISO-8601 local date-time
 * form.
 */
@Serializable
data class QuizItem(
    override val id: Long,
    val pageId: Long,
    val title: String,
    val position: Int,
    val createdAt: @Serializable(with = LocalDateTimeIso8601Serializer::class) LocalDateTime?,
    val updatedAt: @Serializable(with = LocalDateTimeIso8601Serializer::class) LocalDateTime?,
    val tag: @Serializable(with = TagType.TagTypeSerializer::class) TagType?
) : BaseModel()
