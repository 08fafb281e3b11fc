package com.cyletix.lasting.data.activity.responses

import al.b_2

import com.cyletix.lasting.data.common.responses.BaseDataResponse

import java.util.Date

data class ActivitiesDataResponse(val attributes: ActivityAttributesResponse?) : BaseDataResponse() {

    /**
     * The session key uses an underscore while the other keys use hyphens. link and activityType
     * default to empty strings, never null.
     */
    data class ActivityAttributesResponse(
        @field:b_2("session_id")
        val sessionId: Long? = null,
        @field:b_2("series-id")
        val seriesId: Long? = null,
        val description: String? = null,
        @field:b_2("read-at")
        val readAt: Date? = null,
        @field:b_2("created-at")
        val createdAt: Date? = null,
        @field:b_2("updated-at")
        val updatedAt: Date? = null,
        val link: String = "",
        @field:b_2("type")
        val activityType: String = "")

}
