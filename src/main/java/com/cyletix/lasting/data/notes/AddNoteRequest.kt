/*
 * Request body that wraps one note under a note key, using snake_case JSON keys such as notable_id
 * and notable_type.
 */
package com.cyletix.lasting.data.notes

import com.google.gson.annotations.SerializedName
import java.util.Date

data class AddNoteRequest(
    val note: NoteRequest
) {
    data class NoteRequest(
        @SerializedName("notable_id")
        val notableId: Long,
        @SerializedName("notable_type")
        val type: String,
        val text: String,
        @SerializedName("partner_read_at")
        val partnerReadAt: Date?
    )
}
