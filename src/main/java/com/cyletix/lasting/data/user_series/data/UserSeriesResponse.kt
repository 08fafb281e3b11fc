/*
 * A nested, all-nullable mapping of a user-series list body whose JSON keys are hyphenated. Unlike
 * the responses package's UserSeriesData, its display info has no series-cover-card field, and
 * only the relationship parts are non-null; UserSeriesApiService parses getUserSeries into it.
 */
package com.cyletix.lasting.data.user_series.data

import com.cyletix.lasting.data.common.data.BaseDataResponse
import com.google.gson.annotations.SerializedName
import java.util.Date

data class UserSeriesResponse(val data: List<UserSeriesData>?) {
    data class UserSeriesData(
        val attributes: UserSeriesAttributes?,
        val relationships: UserSeriesRelationships?
    ) : BaseDataResponse() {
        /**
         * Every parameter has a default, so Kotlin also gives the class a no-arg constructor; the
         * same holds for SessionTimestamp and DisplayInfo.
         */
        data class UserSeriesAttributes(
            val completed: Boolean = false,
            @SerializedName("completed-sessions-with-timestamps")
            val completedSessionWithTimestamps: List<SessionTimestamp> = listOf(),
            @SerializedName("created-at")
            val createdAt: Date? = null,
            @SerializedName("completed-sessions-by-partner")
            val completedSessionByPartner: List<SessionTimestamp> = listOf(),
            @SerializedName("display-info")
            val displayInfo: DisplayInfo? = null
        )

        data class SessionTimestamp(
            val id: Long? = null,
            @SerializedName("completed-at")
            val completedAt: Date? = null
        )

        data class DisplayInfo(
            val title: String? = null, @SerializedName("hero-image")
            val heroImage: String? = null, @SerializedName("thumbnail-image")
            val thumbnailImage: String? = null,
            val position: Int? = null
        )

        data class UserSeriesRelationships(
            val series: Series,
            val sessions: Sessions
        ) {
            data class Series(val data: SeriesData) {
                /**
                 * Holds only what BaseDataResponse declares.
                 */
                class SeriesData : BaseDataResponse()
            }

            data class Sessions(val data: List<SessionData>) {
                class SessionData(
                    val position: Int? = null
                ) : BaseDataResponse()
            }
        }
    }
}
