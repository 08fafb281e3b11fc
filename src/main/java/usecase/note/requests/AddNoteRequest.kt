package usecase.note.requests

import gy.f_2
import iy.g_2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddNoteRequest(
    val note: NoteRequest,
) {
    @Serializable
    data class NoteRequest(
        @SerialName("notable_id")
        val notableId: Long,
        @SerialName("notable_type")
        val type: String,
        val text: String,
        @SerialName("partner_read_at")
        @Serializable(g_2::class)
        val partnerReadAt: f_2?,
    ) {
        /**
         * Builds a note with partnerReadAt null; under default Json settings that field is still
         * sent as an explicit null.
         */
        constructor(notableId: Long, type: String, text: String) : this(notableId, type, text, null)
    }
}
