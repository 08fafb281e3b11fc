/*
 * Wraps one note under a "note" key, serializing its fields in snake_case with partnerReadAt as an
 * ISO-8601 instant.
 */
package usecase.note.requests

import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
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
        @Serializable(InstantIso8601Serializer::class)
        val partnerReadAt: Instant?,
    ) {
        /**
         * Leaves partnerReadAt null; decoding still requires the field, as it has no default.
         */
        constructor(notableId: Long, type: String, text: String) : this(notableId, type, text, null)
    }
}
