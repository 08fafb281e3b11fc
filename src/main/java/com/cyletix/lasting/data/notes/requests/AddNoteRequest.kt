package com.cyletix.lasting.data.notes.requests

import xk.b_2
import java.util.Date

data class AddNoteRequest (
    val note: NoteRequest,
) {
    /**
     * Its fields sit under the note property of AddNoteRequest. A null partnerReadAt means not yet
     * read.
     */
    data class NoteRequest (
        @b_2("notable_id")
        val notableId: Long,
        @b_2("notable_type")
        val type: String,
        val text: String,
        @b_2("partner_read_at")
        val partnerReadAt: Date?,
    )
}
