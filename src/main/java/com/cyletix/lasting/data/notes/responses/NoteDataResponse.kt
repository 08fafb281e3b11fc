package com.cyletix.lasting.data.notes.responses

import com.cyletix.lasting.data.common.responses.BaseDataResponse
import xk.b_2
import java.util.Date

/**
 * The id comes from BaseDataResponse, and the note's fields from attributes.
 */
data class NoteDataResponse(
    val attributes: NoteAttributesResponse,
): BaseDataResponse() {

    /**
     * Only text and partnerReadAt have defaults. These keys use hyphens, while the requests use
     * underscores.
     */
    data class NoteAttributesResponse(
        @b_2("user-id")
        val userId: Long,
        @b_2("text")
        val text: String = "",
        @b_2("partner-read-at")
        val partnerReadAt: Date? = null,
        @b_2("notable-type")
        val noteType: String,
        @b_2("notable-id")
        val notableId: Long,
        @b_2("created-at")
        val createdAt: Date,
        @b_2("series-id")
        val seriesId: Long,
        @b_2("session-id")
        val sessionId: Long,
    )
}
