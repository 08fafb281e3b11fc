package com.garvovel.core.domain.model

import com.cyletix.lasting.data.common.BaseModel
import kotlinx.datetime.Instant

/**
 * The user's record of one session: whether it is shared with the partner and when it was started
 * or resumed. Equality is by value, so a cached copy is replaced by a newer fetch.
 */
data class UserSession(
    override val id: Long,
    val sessionId: Long,
    val shared: Boolean = false,
    val partnerShared: Boolean? = null,
    val bothUsersShared: Boolean = false,
    val partnerCodeUsed: Boolean? = null,
    val startedAt: Instant? = null,
    val resumedAt: Instant? = null
) : BaseModel()
