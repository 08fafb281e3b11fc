package kn

import com.garvovel.core.domain.usecase.note.responses.NoteResponse
import com.garvovel.core.domain.usecase.note.responses.NotesListResponse
import usecase.note.requests.AddNoteRequest2
import usecase.note.requests.GetNotesRequest2
import usecase.note.requests.UpdateNoteRequest2

interface NoteRemoteDataSource {
	/**
	 * Two overloads: this one sends a filter request, and the no-argument fetchNotes sends none.
	 */
	suspend fun fetchNotes(request: GetNotesRequest2): NotesListResponse
	suspend fun addNote(request: AddNoteRequest2): NoteResponse
	suspend fun updateNote(noteId: Long, request: UpdateNoteRequest2): NoteResponse
	/**
	 * Fetches notes for one page, selected by its coaching session id.
	 */
	suspend fun fetchPageNotes(pageCoachingSessionId: Long): NotesListResponse
	suspend fun fetchNotes(): NotesListResponse
	suspend fun getNote(noteId: Long): NoteResponse
}
