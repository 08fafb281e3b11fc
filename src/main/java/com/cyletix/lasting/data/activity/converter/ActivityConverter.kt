/*
 * Turns an activities list response into Activity objects by copying each entry's id and type,
 * then its attribute fields one by one. A null response or null data gives an empty list.
 */
package com.cyletix.lasting.data.activity.converter

import com.cyletix.lasting.data.activity.Activity
import com.cyletix.lasting.data.activity.ActivityType
import com.cyletix.lasting.data.activity.responses.ActivitiesDataResponse
import com.cyletix.lasting.data.activity.responses.ActivitiesListResponse

object ActivityConverter {

    fun fromResponse(response: ActivitiesListResponse?): List<Activity> {
        // Each entry's id must be non-null, because !! throws on null. A missing attributes object
        // leaves every other field null, and an unrecognised activityType string becomes UNKNOWN.
        response?.data?.let { activitiesDataResponseList ->
            return activitiesDataResponseList.map { it: ActivitiesDataResponse ->
                Activity(
                    id = it.id!!,
                    type = it.type,
                    createdAt = it.attributes?.createdAt,
                    updatedAt = it.attributes?.updatedAt,
                    description = it.attributes?.description,
                    seriesId = it.attributes?.seriesId,
                    sessionId = it.attributes?.sessionId,
                    activityType = it.attributes?.activityType?.let { value ->
                        ActivityType.fromValue(
                            value
                        )
                    },
                    link = it.attributes?.link,
                    readAt = it.attributes?.readAt
                )
            }
        }

        return emptyList()
    }
}
