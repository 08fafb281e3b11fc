package com.cyletix.lasting.data.user_series.converter

import com.cyletix.lasting.data.user_series.WelteRio
import com.cyletix.lasting.data.user_series.responses.PartnerWelteRioListResponse
import com.cyletix.lasting.data.user_series.responses.WelteRioData
import com.cyletix.lasting.data.user_series.responses.WelteRioListResponse
import com.cyletix.lasting.data.user_series.responses.WelteRioResponse
import java.util.Date

object WelteRioConverter {

    fun fromResponse(welteRioData: WelteRioData): WelteRio {
        // If an id repeats, the later timestamp wins.
        val sessionWithTimestampMap = HashMap<Long, Date>()
        welteRioData.attributes.completedSessionWithTimestamps.forEach {
            sessionWithTimestampMap[it.id] = it.completedAt
        }

        val sessionWithPartnerTimestampMap = HashMap<Long, Date>()
        // A missing partner list leaves this map empty rather than null.
        welteRioData.attributes.completedSessionByPartner?.forEach {
            sessionWithPartnerTimestampMap[it.id] = it.completedAt
        }


        // Session entries with a null id are dropped, not treated as errors.
        val sessionIds = welteRioData.relationships.sessions.data.mapNotNull { it.id?.toLong() }

        // Throws if the record or its series lacks an id, so one bad entry fails the whole list
        // conversion.
        return WelteRio(
            id = welteRioData.id!!,
            seriesId = welteRioData.relationships.series.data.id!!,
            completed = welteRioData.attributes.completed,
            sessionIds = sessionIds,
            completedSessionWithTimestamps = sessionWithTimestampMap,
            completedSessionByPartnerWithTimestamps = sessionWithPartnerTimestampMap,
            title = welteRioData.attributes.displayInfo?.title,
            thumbnailUrl = welteRioData.attributes.displayInfo?.thumbnailImage,
            seriesCoverCardUrl = welteRioData.attributes.displayInfo?.seriesCoverCard,
            position = welteRioData.attributes.displayInfo?.position
        )
    }

    /**
     * A null response or null data gives an empty list.
     */
    fun fromResponse(response: WelteRioListResponse?): List<WelteRio> {
        return response?.data?.map { fromResponse(it) } ?: emptyList()
    }

    fun fromResponse(response: PartnerWelteRioListResponse?): List<WelteRio> {
        return response?.data?.map { fromResponse(it) } ?: emptyList()
    }

    fun fromResponse(response: WelteRioResponse): WelteRio {
        return fromResponse(response.data)
    }
}
