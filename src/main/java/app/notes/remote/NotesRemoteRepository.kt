/*
 * Implements NotesRepository over the network: each method builds a Call from NotesApi, hands it
 * to AppUtils.executeAndParse, casts the result to the expected response type and converts it with
 * NotesConverter. Because of the cast and the !!, a response of another type throws
 * ClassCastException and a null conversion throws NullPointerException, instead of an empty value
 * being returned.
 */
package app.notes.remote

import app.util.AppUtils
import com.cyletix.lasting.data.notes.Note
import com.cyletix.lasting.data.notes.NotesRepository
import com.cyletix.lasting.data.notes.converter.NotesConverter
import com.cyletix.lasting.data.notes.requests.AddNoteRequest
import com.cyletix.lasting.data.notes.requests.GetNotesRequest
import com.cyletix.lasting.data.notes.requests.UpdateNoteRequest
import com.cyletix.lasting.data.notes.responses.NotesListResponse
import com.cyletix.lasting.data.notes.responses.NotesResponse

class NotesRemoteRepository(
    private val notesApi: NotesApi
) : NotesRepository {
    override fun addNote(request: AddNoteRequest): Note {
        val response = AppUtils.executeAndParse(notesApi.addNote(request)) as NotesResponse
        // NotesConverter.fromResponse is used in two forms here: a NotesResponse yields one Note,
        // a NotesListResponse yields a list.
        return NotesConverter.fromResponse(response)!!
    }

    override fun fetchNotes(request: GetNotesRequest): List<Note> {
        // Only userId and createdAfter from the request reach the server, as query parameters.
        val response = AppUtils.executeAndParse(notesApi.fetchNotes(request.userId, request.createdAfter)) as NotesListResponse
        return NotesConverter.fromResponse(response)!!
    }

    override fun fetchPageNotes(pageId: Long): List<Note> {
        val response = AppUtils.executeAndParse(notesApi.getPageNotes(pageId)) as NotesListResponse
        return NotesConverter.fromResponse(response)!!
    }

    override fun fetchSessionNote(sessionId: Long): List<Note> {
        val response = AppUtils.executeAndParse(notesApi.getSessionNotes(sessionId)) as NotesListResponse
        return NotesConverter.fromResponse(response)!!
    }

    override fun markNoteAsRead(noteId: Long, request: UpdateNoteRequest): Note {
        // The UpdateNoteRequest is sent as given in a PUT, so what changes on the note depends
        // entirely on what the request holds.
        val response = AppUtils.executeAndParse(notesApi.updateNote(noteId, request)) as NotesResponse
        return NotesConverter.fromResponse(response)!!
    }

    /**
     * This overload uses the same notes path as fetchNotes(request) but sends no filter.
     */
    override fun fetchNotes(): List<Note> {
        val response = AppUtils.executeAndParse(notesApi.getNotes()) as NotesListResponse
        return NotesConverter.fromResponse(response)!!
    }
}
