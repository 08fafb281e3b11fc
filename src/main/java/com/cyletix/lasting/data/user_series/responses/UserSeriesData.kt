/*
 * The user-series item the converter reads. Unlike the data package's mapping, most fields here
 * are non-null: created-at, timestamp ids and dates, and the display-info title and position. Only
 * the partner list, display-info and the image links may be null. Relationships give the series id
 * and the ordered session list.
 */
package com.cyletix.lasting.data.user_series.responses

import com.cyletix.lasting.data.common.responses.BaseDataResponse
import java.util.Date
import com.google.gson.annotations.SerializedName

data class UserSeriesData(
    val attributes: UserSeriesAttributes,
    val relationships: UserSeriesRelationships
) : BaseDataResponse() {
    /**
     * completed-sessions-by-partner is nullable; the converter treats null as none.
     */
    data class UserSeriesAttributes(
        val completed: Boolean = false,
        @SerializedName("completed-sessions-with-timestamps")
        val completedSessionWithTimestamps: List<SessionTimestamp> = emptyList(),
        @SerializedName("created-at")
        val createdAt: Date,
        @SerializedName("completed-sessions-by-partner")
        val completedSessionByPartner: List<SessionTimestamp>? = emptyList(),
        @SerializedName("display-info")
        val displayInfo: DisplayInfo?
    )

    data class SessionTimestamp(
        val id: Long,
        @SerializedName("completed-at")
        val completedAt: Date,
    )

    /**
     * series-cover-card feeds UserSeries.seriesCoverCardUrl; the converter does not read
     * hero-image.
     */
    data class DisplayInfo(
        val title: String,
        @SerializedName("hero-image") val heroImage: String? = null,
        @SerializedName("thumbnail-image") val thumbnailImage: String? = null,
        @SerializedName("series-cover-card") val seriesCoverCard: String? = null,
        val position: Int,
    )

    data class UserSeriesRelationships(
        val series: SeriesRelationship,
        val sessions: SessionRelationships,
    ) {
        data class SeriesRelationship(val data: SeriesData) {
            class SeriesData() : BaseDataResponse()
        }

        data class SessionRelationships(val data: List<SessionData>) {
            /**
             * The converter reads only each session's id; position is not used, so a list out of
             * position order stays that way.
             */
            class SessionData(val position: Int) : BaseDataResponse()
        }
    }
}
