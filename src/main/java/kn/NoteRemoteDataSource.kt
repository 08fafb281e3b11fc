/*
 * Declares suspend operations that read and write notes remotely, each returning domain Note
 * values; fetches take a filter request, a page id, a session id or nothing.
 */
package kn

import com.garvovel.core.domain.model.Note
import usecase.note.requests.AddNoteRequest
import usecase.note.requests.GetNotesRequest
import usecase.note.requests.UpdateNoteRequest

interface NoteRemoteDataSource {
	suspend fun fetchNotes(request: GetNotesRequest): List<Note>
	suspend fun addNote(request: AddNoteRequest): Note
	suspend fun markNoteAsRead(noteId: Long, request: UpdateNoteRequest?): Note
	suspend fun fetchPageNotes(pageId: Long): List<Note>
	suspend fun fetchAllNotes(): List<Note>
	suspend fun fetchSessionNotes(sessionId: Long): List<Note>
}
