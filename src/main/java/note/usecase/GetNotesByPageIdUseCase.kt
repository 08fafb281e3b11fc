package note.usecase

import com.garvovel.core.domain.model.Note
import loader.BaseLoader
import logging.LogLevel
import logging.Logger
import repository.note.NoteRepository
import util.logTag

class GetNotesByPageIdUseCase(
    private val repository: NoteRepository,
) : BaseLoader<Long, List<Note>>() {
    /**
     * Logs the id at INFO, then returns the notes repository.deleteNote gives for it.
     */
    override suspend fun load(params: Long): List<Note> {
        val tag = logTag(this)
        Logger.log(LogLevel.INFO, tag, null, "Fetching notes by page Id [$params]")
        return repository.deleteNote(params)
    }
}
