/*
 * One user's progress in a series: completion timestamps keyed by session id, kept for the user
 * and separately for the partner. Equality is the data-class one over all constructor fields,
 * while ordering uses id alone.
 */
package com.cyletix.lasting.data.user_series

import com.cyletix.lasting.data.common.BaseModel
import java.io.Serializable
import java.util.Date
import java.util.HashMap

data class UserSeries(
    override var id: Long,

    var seriesId: Long,
    var completed: Boolean = false,
    var sessionIds: List<Long> = emptyList(),
    var completedSessionWithTimestamps: HashMap<Long, Date> = hashMapOf(),
    var completedSessionByPartnerWithTimestamps: HashMap<Long, Date> = hashMapOf(),
    var title: String?,
    var thumbnailUrl: String? = null,
    var seriesCoverCardUrl: String? = null,
    var position: Int?

) : BaseModel(), Serializable, Comparable<UserSeries> {

    /**
     * Null when the user has not completed that session.
     */
    fun getSessionTimestamp(sessionId: Long): Date? {
        return completedSessionWithTimestamps[sessionId]
    }

    fun isSessionComplete(sessionId: Long): Boolean {
        return completedSessionWithTimestamps[sessionId] != null
    }

    /**
     * Orders by the user-series id, not by seriesId or position.
     */
    override fun compareTo(other: UserSeries): Int {
        return this.id.compareTo(other.id)
    }
}
