package com.garvovel.core.domain.model

import com.cyletix.lasting.data.common.BaseModel
import com.cyletix.lasting.data.notes.NoteType
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.serializers.LocalDateTimeIso8601Serializer
import kotlinx.serialization.Serializable

/**
 * A note a user wrote on a page or session (the data layer's Note), with its times in device time.
 */
@Serializable
data class Note(
    override val id: Long,
    val userId: Long?,
    val note: String,
    @Serializable(with = LocalDateTimeIso8601Serializer::class)
    val partnerReadAt: LocalDateTime? = null,
    val notableType: NoteType?,
    val notableId: Long?,
    @Serializable(with = LocalDateTimeIso8601Serializer::class)
    val createdAt: LocalDateTime,
    val seriesId: Long?,
    val sessionId: Long?,
) : BaseModel()
