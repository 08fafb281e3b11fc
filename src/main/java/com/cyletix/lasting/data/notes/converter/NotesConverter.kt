/*
 * Turns parsed note responses into Note domain objects. The single-note and list overloads unwrap
 * their data and hand each NoteDataResponse to the third overload, which copies the attributes
 * into Note field by field.
 */
package com.cyletix.lasting.data.notes.converter

import com.cyletix.lasting.data.notes.Note
import com.cyletix.lasting.data.notes.NoteType
import com.cyletix.lasting.data.notes.responses.NoteDataResponse
import com.cyletix.lasting.data.notes.responses.NotesListResponse
import com.cyletix.lasting.data.notes.responses.NotesResponse

object NotesConverter {

    fun fromResponse(response: NotesResponse?): Note? {
        // A null response or null data gives null instead of throwing.
        return response?.data?.let { fromResponse(it) }
    }

    fun fromResponse(response: NotesListResponse?): List<Note> {
        // A null response or null data gives an empty list, never null.
        return response?.data?.map { fromResponse(it) }.orEmpty()
    }

    fun fromResponse(response: NoteDataResponse): Note {
        // The id must be non-null, or the !! throws a NullPointerException. The noteType string
        // goes through NoteType.fromValue.
        return Note(
            id = response.id!!,
            userId = response.attributes.userId,
            text = response.attributes.text,
            noteType = NoteType.fromValue(response.attributes.noteType),
            createdAt = response.attributes.createdAt,
            partnerReadAt = response.attributes.partnerReadAt,
            notableId = response.attributes.notableId,
            seriesId = response.attributes.seriesId,
            sessionId = response.attributes.sessionId,
        )
    }

}
