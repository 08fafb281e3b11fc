/*
 * Builds the domain UserSeries from the API record. Each completion instant becomes a device-local
 * date-time in a map keyed by session id, one map for the user and one for the partner.
 */
package mappers

import com.garvovel.core.domain.model.UserSeries
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import welterio.UserSeriesData

/** Maps a user series from the Ktor API to the domain UserSeries; times are in the device's zone. */
object UserSeriesMapper {

    fun toUserSeries(data: UserSeriesData): UserSeries {
        // If a session id repeats, the later timestamp wins.
        val completed = HashMap<Long, LocalDateTime?>()
        data.attributes.completedSessionWithTimestamps.forEach {
            completed[it.id] = it.completedAt.toLocalDateTime(TimeZone.currentSystemDefault())
        }
        val completedByPartner = HashMap<Long, LocalDateTime?>()
        // A missing partner list leaves this map empty rather than null.
        data.attributes.completedSessionByPartner?.forEach {
            completedByPartner[it.id] = it.completedAt.toLocalDateTime(TimeZone.currentSystemDefault())
        }
        // A record without its own id or its series id throws here. Session entries without an id
        // are dropped.
        return UserSeries(
            id = data.id!!,
            seriesId = data.relationships.series.data.id!!,
            completed = data.attributes.completed,
            sessionIds = data.relationships.sessions.data.mapNotNull { it.id },
            completedSessionWithTimestamps = completed,
            completedSessionByPartnerWithTimestamps = completedByPartner,
            title = data.attributes.displayInfo?.title,
            thumbnailUrl = data.attributes.displayInfo?.thumbnailImage,
            seriesCoverCardUrl = data.attributes.displayInfo?.seriesCoverCard,
            position = data.attributes.displayInfo?.position
        )
    }
}
