/*
 * Holds one serializable activity record. Its three timestamps have no defaults, so each must be
 * supplied, and they are read and written as ISO-8601 local date-times. The activity type has its
 * own serializer. Equality and hashing use only id and readAt, and isRead reports whether readAt
 * is set.
 */
package com.garvovel.core.domain.model

import app.enums.ActivityType

import com.cyletix.lasting.data.common.BaseModel

import kotlinx.datetime.LocalDateTime

import kotlinx.datetime.serializers.LocalDateTimeIso8601Serializer

import kotlinx.serialization.Serializable

@Serializable
data class Activity(
    override val id: Long,
    val type: String? = null,
    val seriesId: Long? = null,
    val sessionId: Long? = null,
    val description: String? = null,
    @Serializable(with = LocalDateTimeIso8601Serializer::class)
    val readAt: LocalDateTime?,
    @Serializable(with = LocalDateTimeIso8601Serializer::class)
    val createdAt: LocalDateTime?,
    @Serializable(with = LocalDateTimeIso8601Serializer::class)
    val updatedAt: LocalDateTime?,
    val link: String? = null,
    @Serializable(with = ActivityType.ActivityTypeSerializer::class)
    val activityType: ActivityType? = null
) : BaseModel() {

    // Equality considers only the id and a non-null read timestamp.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as Activity
        // With id 7 and readAt null in both copies, this returns false, and only the identity
        // check above makes such an instance equal to itself.
        return this.id == other.id && this.readAt != null && this.readAt == other.readAt
    }

    override fun hashCode(): Int {
        // Equal activities share id and readAt, so their hashes match; for example, id 2 with a
        // null readAt gives 31 × 2 + 0 = 62.
        return 31 * id.hashCode() + (readAt?.hashCode() ?: 0)
    }

    fun isRead(): Boolean {
        return this.readAt != null
    }
}
