/*
 * Models one activity item of a Gson-read JSON response, whose attributes map keys onto nullable
 * ids and dates, with link and type defaulting to empty strings.
 */
package com.cyletix.lasting.data.activity.responses

import com.google.gson.annotations.SerializedName

import com.cyletix.lasting.data.common.responses.BaseDataResponse

import java.util.Date

data class ActivitiesDataResponse(val attributes: ActivityAttributesResponse?) : BaseDataResponse() {

    /**
     * Keys mix underscore and hyphen forms, so each SerializedName must match its JSON key
     * exactly.
     */
    data class ActivityAttributesResponse(
        @field:SerializedName("session_id")
        val sessionId: Long? = null,
        @field:SerializedName("series-id")
        val seriesId: Long? = null,
        val description: String? = null,
        @field:SerializedName("read-at")
        val readAt: Date? = null,
        @field:SerializedName("created-at")
        val createdAt: Date? = null,
        @field:SerializedName("updated-at")
        val updatedAt: Date? = null,
        val link: String = "",
        @field:SerializedName("type")
        val activityType: String = "")

}
