/*
 * Loader that takes a Boolean flag, logs a generic fetch message at INFO level that leaves the
 * flag out, and returns the repository's fetchNotes result.
 */
package note.usecase

import com.garvovel.core.domain.model.Note
import app.domain.response.BaseLoader
import logging.LogLevel
import logging.Logger
import repository.note.NoteRepository
import app.logging.logTag

class GetNotesByStatusUseCase(
    private val repository: NoteRepository,
) : BaseLoader<Boolean, List<Note>>() {
    override suspend fun doExecute(params: Boolean): List<Note> {
        val tag = logTag(this)
        Logger.log(LogLevel.INFO, tag, null, "Fetching notes")
        return repository.fetchNotes(params)
    }
}
