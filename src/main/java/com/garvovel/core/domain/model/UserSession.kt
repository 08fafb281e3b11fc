package com.garvovel.core.domain.model

import com.cyletix.lasting.data.common.BaseModel
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.serializers.LocalDateTimeIso8601Serializer
import kotlinx.serialization.Serializable

/**
 * The user's run of one session: whether each partner shared it and when it was started and
 * resumed (device time). The same fields as the data layer's UserSession.
 */
@Serializable
data class UserSession(
    override val id: Long,
    val sessionId: Long,
    val shared: Boolean = false,
    val partnerShared: Boolean? = null,
    val bothUsersShared: Boolean = false,
    val partnerCodeUsed: Boolean? = null,
    @Serializable(with = LocalDateTimeIso8601Serializer::class)
    val startAt: LocalDateTime? = null,
    @Serializable(with = LocalDateTimeIso8601Serializer::class)
    val resumedAt: LocalDateTime? = null,
) : BaseModel()
