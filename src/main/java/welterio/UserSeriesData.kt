/*
 * Describes one user series as decoded from the server payload. The attributes hold progress and
 * display details, and the relationships point to the series and its sessions. The nested types
 * mirror the payload's nesting, and each kebab-case key is mapped to its field through SerialName.
 */
package welterio

import app.domain.response.BaseResponse2
import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserSeriesData(
    val attributes: UserSeriesAttributes,
    val relationships: UserSeriesRelationships
) : BaseResponse2() {

    /**
     * completed and both session lists have defaults, so they may be missing from the payload.
     * createdAt and displayInfo have no default and must appear, though displayInfo may be null.
     */
    @Serializable
    data class UserSeriesAttributes(
        val completed: Boolean = false,
        @SerialName("completed-sessions-with-timestamps") val completedSessionWithTimestamps: List<SessionTimestamp> = emptyList(),
        @SerialName("created-at") val createdAt: Instant,
        @SerialName("completed-sessions-by-partner") val completedSessionByPartner: List<SessionTimestamp>? = emptyList(),
        @SerialName("display-info") val displayInfo: DisplayInfo?,
    )

    @Serializable
    data class SessionTimestamp(
        val id: Long,
        @SerialName("completed-at") val completedAt: Instant
    )

    /**
     * title and position are required, and the three image fields default to null.
     */
    @Serializable
    data class DisplayInfo(
        val title: String,
        @SerialName("hero-image") val heroImage: String? = null,
        @SerialName("thumbnail-image") val thumbnailImage: String? = null,
        @SerialName("series-cover-card") val seriesCoverCard: String? = null,
        val position: Int
    )

    @Serializable
    data class UserSeriesRelationships(
        val series: SeriesRelationship,
        val sessions: SessionRelationships,
    ) {
        @Serializable
        data class SeriesRelationship(
            val data: SeriesData
        ) {
            @Serializable
            class SeriesData : BaseResponse2()
        }

        @Serializable
        data class SessionRelationships(
            val data: List<SessionData>,
        ) {
            /**
             * Each session reference keeps its position alongside the fields of BaseResponse2.
             */
            @Serializable
            class SessionData(
                val position: Int
            ) : BaseResponse2()
        }
    }
}
