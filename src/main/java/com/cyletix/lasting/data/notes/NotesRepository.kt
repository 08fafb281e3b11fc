/*
 * Remote-facing operations on notes: create one, fetch all or by a request filter, fetch by page
 * or session id, and mark a note read, which may yield no note.
 */
package com.cyletix.lasting.data.notes

import com.cyletix.lasting.data.notes.requests.AddNoteRequest
import com.cyletix.lasting.data.notes.requests.GetNotesRequest
import com.cyletix.lasting.data.notes.requests.UpdateNoteRequest

interface NotesRepository {
    fun addNote(request: AddNoteRequest): Note
    fun fetchNotes(): List<Note>
    fun fetchNotes(request: GetNotesRequest): List<Note>
    fun fetchPageNotes(pageId: Long): List<Note>
    fun fetchSessionNote(sessionId: Long): List<Note>
    fun markNoteAsRead(noteId: Long, request: UpdateNoteRequest): Note?
}
