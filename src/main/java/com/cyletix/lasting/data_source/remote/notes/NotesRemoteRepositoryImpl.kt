/*
 * Serves notes from the server by calling NotesApiService, running each call through fetch, and
 * converting the reply with NotesConverter. Calls that return one note and calls that return lists
 * use different reply types, so that type picks the converter overload.
 */
package com.cyletix.lasting.data_source.remote.notes

import com.cyletix.lasting.data.notes.Note
import com.cyletix.lasting.data.notes.NotesRepository
import com.cyletix.lasting.data.notes.converter.NotesConverter
import com.cyletix.lasting.data.notes.requests.AddNoteRequest
import com.cyletix.lasting.data.notes.requests.GetNotesRequest
import com.cyletix.lasting.data.notes.requests.UpdateNoteRequest
import com.cyletix.lasting.data_source.extensions.fetch

class NotesRemoteRepositoryImpl(private val notesApiService: NotesApiService): NotesRepository {

    override fun addNote(request: AddNoteRequest): Note? {
        val response = notesApiService.addNote(request).fetch()
        return NotesConverter.fromResponse(response)
    }

    override fun getNotes(request: GetNotesRequest): List<Note> {
        // Only userId and createdAfter are taken from the request and sent, as query parameters.
        // createdAfter goes out as the string given.
        val response = notesApiService.getNotes(request.userId, request.createdAfter).fetch()
        return NotesConverter.fromResponse(response)
    }

    override fun getNotes(): List<Note> {
        val response = notesApiService.getNotes().fetch()
        return NotesConverter.fromResponse(response)
    }

    override fun getPageNotes(pageId: Long): List<Note> {
        val response = notesApiService.getPageNotes(pageId).fetch()
        return NotesConverter.fromResponse(response)
    }

    /**
     * Reads notes/session/{id} and returns every note the reply holds for that session as a list.
     */
    override fun getSessionNote(sessionId: Long): List<Note> {
        val response = notesApiService.getSessionNotes(sessionId).fetch()
        return NotesConverter.fromResponse(response)
    }

    override fun markNoteAsRead(noteId: Long, request: UpdateNoteRequest): Note {
        val response = notesApiService.updateNoteAsRead(noteId, request).fetch()
        return NotesConverter.fromResponse(response)
    }

}
