/*
 * Serves notes from a remote data source and writes the results into a local note cache. The
 * fetches hand each remote list to the cache's setNotes. Adding a note or marking one read saves
 * the single note the remote returns. Only fetchNotes with useCache true reads the cache, and it
 * falls back to the remote when the cache is empty.
 */
package repository.note

import app.notes.NoteCache
import com.garvovel.core.domain.model.Note
import kn.NoteRemoteDataSource
import usecase.note.requests.AddNoteRequest
import usecase.note.requests.GetNotesRequest
import usecase.note.requests.UpdateNoteRequest

/**
 * The Implementation of [NoteRepository].
 */
class NoteRepositoryImpl internal constructor(
    private val localDataSource: NoteCache,
    private val remoteDataSource: NoteRemoteDataSource
) : NoteRepository {

    override suspend fun fetchNotes(params: GetNotesRequest): List<Note> {
        val remoteNotes =
            remoteDataSource.fetchNotes(params)
        localDataSource.setNotes(remoteNotes)
        return remoteNotes
    }

    override suspend fun addNote(request: AddNoteRequest): Note {
        val remoteNote =
            remoteDataSource.addNote(request)
        localDataSource.saveNote(remoteNote)
        return remoteNote
    }

    override suspend fun deleteNote(id: Long): List<Note> {
        return remoteDataSource.fetchPageNotes(id)
    }

    override suspend fun fetchNotes(useCache: Boolean): List<Note> {
        if (!useCache) {
            val remoteNotes =
                remoteDataSource.fetchAllNotes()
            localDataSource.setNotes(remoteNotes)
            return remoteNotes
        } else {
            var localNotes =
                localDataSource.getNotes()
            // An empty cache counts as a miss, so a user with no notes reaches the remote on every
            // call even when useCache is true.
            if (localNotes.isNotEmpty()) {
                return localNotes
            }

            localNotes =
                remoteDataSource.fetchAllNotes()
            localDataSource.setNotes(localNotes)
            return localNotes
        }
    }

    override suspend fun archiveNote(id: Long): List<Note> {
        return remoteDataSource.fetchSessionNotes(id)
    }

    override suspend fun markNoteAsRead(id: Long): Note {
        val request = UpdateNoteRequest()
        val remoteNote =
            remoteDataSource.markNoteAsRead(id, request)
        // The note the remote returns is cached, not a locally edited copy, so the cache follows
        // the server's state.
        localDataSource.saveNote(remoteNote)
        return remoteNote
    }
}
