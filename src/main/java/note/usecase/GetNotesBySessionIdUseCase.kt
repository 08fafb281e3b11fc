/*
 * Loader that logs the requested session id at INFO level, then returns the note list from the
 * repository's archiveNote call made with that id.
 */
package note.usecase

import com.garvovel.core.domain.model.Note
import app.domain.response.BaseLoader
import logging.LogLevel
import logging.Logger
import repository.note.NoteRepository
import app.logging.logTag

class GetNotesBySessionIdUseCase(
    private val repository: NoteRepository,
) : BaseLoader<Long, List<Note>>() {
    override suspend fun doExecute(params: Long): List<Note> {
        val tag = logTag(this)
        Logger.log(LogLevel.INFO, tag, null, "Fetching notes by session Id [$params]")
        return repository.archiveNote(params)
    }
}
