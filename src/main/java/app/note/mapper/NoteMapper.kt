package app.note.mapper

import androidx.recyclerview.widget.q_2

import app.note.NoteDataResponse
import app.note.NotesListResponse
import com.cyletix.lasting.data.notes.NoteType
import kotlinx.datetime.TimeZone

import com.garvovel.core.domain.model.Note

object NoteMapper {
    /**
     * Throws if the response has no id, or if the notable type matches no NoteType value; the
     * exception message is the unmatched type string.
     */
    fun toNote(response: NoteDataResponse): Note =
        Note(
            id = response.id!!,
            userId = response.attributes.userId,
            note = response.attributes.text,
            partnerReadAt = response.attributes.partnerReadAt?.let {
                q_2.b(TimeZone, it)
            },
            notableType = NoteType.fromValue(response.attributes.noteType),
            notableId = response.attributes.notableId,
            createdAt = q_2.b(TimeZone, response.attributes.createdAt),
            seriesId = response.attributes.seriesId,
            sessionId = response.attributes.sessionId
        )

    /**
     * A null response or null data gives an empty list, never null.
     */
    fun toNoteList(response: NotesListResponse?): List<Note> =
        response?.data?.map { toNote(it) } ?: emptyList()
}
