/*
 * Implements NoteRemoteDataSource over a Ktor HttpClient, turning note requests into remote calls
 * and the replies into domain Note objects. Each method runs its call through runWithService with
 * the shared client, then gives the decoded reply to NoteMapper. Single-note calls map only the
 * reply's data field, while list calls pass the whole list reply to the mapper. Some calls are
 * built inline from relative paths, others come from call helpers.
 */
package kn

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import app.note.mapper.NoteMapper
import com.garvovel.core.domain.model.Note
import network.runWithService
import usecase.note.requests.AddNoteRequest
import usecase.note.requests.GetNotesRequest
import usecase.note.requests.UpdateNoteRequest
import app.note.NoteResponse
import app.note.NotesListResponse

class NoteRemoteDataSourceImpl(
    private val scope: HttpClient
) : NoteRemoteDataSource {

    override suspend fun fetchNotes(request: GetNotesRequest): List<Note> {
        val response = runWithService(scope) { fetchNotesCall(request).invoke(this) }
        return NoteMapper.toNoteList(response)
    }

    override suspend fun addNote(request: AddNoteRequest): Note {
        val response = runWithService(scope) { addNoteCall(request).invoke(this) }
        return NoteMapper.toNote(response.data)
    }

    override suspend fun markNoteAsRead(noteId: Long, request: UpdateNoteRequest?): Note {
        val response = runWithService(scope) {
            // The note id goes into the relative path, and the request, which may be null, is set
            // as a JSON body.
            put("notes/$noteId") {
                contentType(ContentType.Application.Json)
                setBody(request)
            }.body<NoteResponse>()
        }
        return NoteMapper.toNote(response.data)
    }

    override suspend fun fetchPageNotes(pageId: Long): List<Note> {
        val response = runWithService(scope) {
            get("notes/page/$pageId").body<NotesListResponse>()
        }
        return NoteMapper.toNoteList(response)
    }

    override suspend fun fetchAllNotes(): List<Note> {
        // This is the same helper fetchNotes uses, but called here with no request argument.
        val response = runWithService(scope) { fetchNotesCall().invoke(this) }
        return NoteMapper.toNoteList(response)
    }

    override suspend fun fetchSessionNotes(sessionId: Long): List<Note> {
        val response = runWithService(scope) {
            get("notes/session/$sessionId").body<NotesListResponse>()
        }
        return NoteMapper.toNoteList(response)
    }

}
