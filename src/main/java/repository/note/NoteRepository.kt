package repository.note

import com.garvovel.core.domain.model.Note
import usecase.note.requests.AddNoteRequest
import usecase.note.requests.GetNotesRequest

/**
 * The Repository for [Note].
 */
interface NoteRepository {

    /**
     * Fetch a list of [Note].
     *
     * This will access to the Remote Datasource and update the cache.
     *
     * @param params Query parameters [GetNotesRequest].
     * @return List of notes.
     */
    suspend fun fetchNotes(params: GetNotesRequest): List<Note>

    /**
     * Add note to the server.
     *
     * This will access to the Remote Datasource.
     *
     * @param request create note request [AddNoteRequest].
     *
     * @return The note.
     */
    suspend fun addNote(request: AddNoteRequest): Note

    /**
     * Delete a note from the server.
     *
     * This will access to the Remote Datasource.
     *
     * @param id unique identifier of [Note].
     */
    suspend fun deleteNote(id: Long): List<Note>

    /**
     * Fetch all the list of [Note].
     *
     * This will access to the Local or Remote Datasource and update the cache.
     *
     * @param useCache whether cached notes are returned when there are any.
     * @return List of notes.
     */
    suspend fun fetchNotes(useCache: Boolean): List<Note>

    /**
     * Archive a note.
     *
     * This will access to the Remote Datasource.
     *
     * @param id unique identifier of [Note].
     */
    suspend fun archiveNote(id: Long): List<Note>

    /**
     * Mark note as a read.
     *
     * This will access to the Remote Datasource.
     *
     * @param id unique identifier of [Note].
     * @return The note.
     */
    suspend fun markNoteAsRead(id: Long): Note
}
