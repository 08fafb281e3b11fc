/*
 * Gson request body for adding a note, nested under a top-level note object, with snake_case keys.
 */
package com.cyletix.lasting.data.notes.requests

import com.google.gson.annotations.SerializedName
import java.util.Date

data class AddNoteRequest (
    val note: NoteRequest,
) {
    data class NoteRequest (
        @SerializedName("notable_id")
        val notableId: Long,
        @SerializedName("notable_type")
        val type: String,
        val text: String,
        @SerializedName("partner_read_at")
        val partnerReadAt: Date?,
    )
}
