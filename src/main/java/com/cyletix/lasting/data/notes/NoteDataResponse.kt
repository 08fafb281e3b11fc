/*
 * One decoded note record: the base data fields plus attributes read from hyphenated keys, unlike
 * the snake_case keys that AddNoteRequest sends.
 */
package com.cyletix.lasting.data.notes

import com.cyletix.lasting.data.common.data.BaseDataResponse
import com.google.gson.annotations.SerializedName
import java.util.Date

data class NoteDataResponse(
    val attributes: NoteAttributesResponse?
) : BaseDataResponse() {
    data class NoteAttributesResponse(
        @SerializedName("user-id")
        val userId: Long,
        @SerializedName("text")
        val text: String = "",
        @SerializedName("partner-read-at")
        val partnerReadAt: Date? = null,
        @SerializedName("notable-type")
        val noteType: String,
        @SerializedName("notable-id")
        val notableId: Long,
        @SerializedName("created-at")
        val createdAt: Date? = null,
        @SerializedName("series-id")
        val seriesId: Long,
        @SerializedName("session-id")
        val sessionId: Long
    )
}
