/*
 * Gson model of one note item. The id comes from BaseDataResponse, and attributes holds the
 * hyphenated-key fields that NotesConverter copies into Note.
 */
package com.cyletix.lasting.data.notes.responses

import com.cyletix.lasting.data.common.responses.BaseDataResponse
import com.google.gson.annotations.SerializedName
import java.util.Date

data class NoteDataResponse(
    val attributes: NoteAttributesResponse,
): BaseDataResponse() {

    /**
     * Only text and partnerReadAt have default values here. Every other field has no default.
     */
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
        val createdAt: Date,
        @SerializedName("series-id")
        val seriesId: Long,
        @SerializedName("session-id")
        val sessionId: Long,
    )
}
