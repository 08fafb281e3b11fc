/*
 * Turns the server's user-series data into UserSeries models. The single-item overload does the
 * work; the list overloads map each item through it and give an empty list for a null response or
 * null data, and the single-response overload unwraps data. Session ids keep the order of the
 * relationships list; positions are not read.
 */
package com.cyletix.lasting.data.user_series.converter

import com.cyletix.lasting.data.user_series.UserSeries
import com.cyletix.lasting.data.user_series.responses.PartnerUserSeriesListResponse
import com.cyletix.lasting.data.user_series.responses.UserSeriesData
import com.cyletix.lasting.data.user_series.responses.UserSeriesListResponse
import com.cyletix.lasting.data.user_series.responses.UserSeriesResponse
import java.util.Date

object UserSeriesConverter {

    fun fromResponse(userSeriesData: UserSeriesData): UserSeries {
        // If an id repeats, the later timestamp wins.
        val sessionWithTimestampMap = HashMap<Long, Date>()
        userSeriesData.attributes.completedSessionWithTimestamps.forEach {
            sessionWithTimestampMap[it.id] = it.completedAt
        }

        val sessionWithPartnerTimestampMap = HashMap<Long, Date>()
        // The partner list may be null, which leaves this map empty.
        userSeriesData.attributes.completedSessionByPartner?.forEach {
            sessionWithPartnerTimestampMap[it.id] = it.completedAt
        }


        // Sessions with a null id are dropped.
        val sessionIds = userSeriesData.relationships.sessions.data.mapNotNull { it.id?.toLong() }

        // Throws NullPointerException if the user-series or series id is null; title, images and
        // position are null when display-info is.
        return UserSeries(
            id = userSeriesData.id!!,
            seriesId = userSeriesData.relationships.series.data.id!!,
            completed = userSeriesData.attributes.completed,
            sessionIds = sessionIds,
            completedSessionWithTimestamps = sessionWithTimestampMap,
            completedSessionByPartnerWithTimestamps = sessionWithPartnerTimestampMap,
            title = userSeriesData.attributes.displayInfo?.title,
            thumbnailUrl = userSeriesData.attributes.displayInfo?.thumbnailImage,
            seriesCoverCardUrl = userSeriesData.attributes.displayInfo?.seriesCoverCard,
            position = userSeriesData.attributes.displayInfo?.position
        )
    }

    fun fromResponse(response: UserSeriesListResponse?): List<UserSeries> {
        return response?.data?.map { fromResponse(it) } ?: emptyList()
    }

    fun fromResponse(response: PartnerUserSeriesListResponse?): List<UserSeries> {
        return response?.data?.map { fromResponse(it) } ?: emptyList()
    }

    fun fromResponse(response: UserSeriesResponse): UserSeries {
        return fromResponse(response.data)
    }
}
