package app.note.mapper

import androidx.recyclerview.widget.q_2

import app.note.api.NoteResponse
import app.note.api.NotesResponse
import app.note.model.NotableType
import app.time.TimeZone

import com.garvovel.core.domain.model.Note

object NoteMapper {
    /**
     * Throws if the response has no id, or if notableType matches no NotableType value; the
     * exception message is the unmatched type string.
     */
    fun toNote(response: NoteResponse): Note =
        Note(
            id = response.id!!,
            userId = response.attributes.userId,
            note = response.attributes.text,
            partnerReadAt = response.attributes.partnerReadAt?.let {
                q_2.b(TimeZone, it)
            },
            notableType = NotableType.values().find { it.value == response.attributes.notableType }
                ?: throw IllegalArgumentException(response.attributes.notableType),
            notableId = response.attributes.notableId,
            createdAt = q_2.b(TimeZone, response.attributes.createdAt),
            seriesId = response.attributes.seriesId,
            sessionId = response.attributes.sessionId
        )

    /**
     * A null response or null data gives an empty list, never null.
     */
    fun toNoteList(response: NotesResponse?): List<Note> =
        response?.data?.map { toNote(it) } ?: emptyList()
}
