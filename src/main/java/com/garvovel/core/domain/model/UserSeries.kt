/*
 * A user's enrolment in one series, with session completion times kept separately for the user and
 * for the partner. Sorting uses id, not position.
 */
package com.garvovel.core.domain.model

import com.cyletix.lasting.data.common.BaseModel
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

@Serializable
data class UserSeries(
    override val id: Long,
    val seriesId: Long,
    val completed: Boolean = false,
    val sessionIds: List<Long> = listOf(),
    val completedSessionWithTimestamps: HashMap<Long, LocalDateTime?> = hashMapOf(),
    val completedSessionByPartnerWithTimestamps: HashMap<Long, LocalDateTime?> = hashMapOf(),
    val title: String?,
    val thumbnailUrl: String? = null,
    val seriesCoverCardUrl: String? = null,
    val position: Int?,
) : BaseModel(), Comparable<UserSeries> {

    fun getSessionTimestamp(sessionId: Long): LocalDateTime? {
        return completedSessionWithTimestamps[sessionId]
    }

    /**
     * Returns true only when the map holds a non-null time for the session. A missing key gives
     * false, and so does a key mapped to null.
     */
    fun isSessionComplete(
        sessionId: Long
    ): Boolean {
        return completedSessionWithTimestamps[sessionId] != null
    }

    override fun compareTo(other: UserSeries): Int {
        return id.compareTo(other.id)
    }

}
