/*
 * Loader that takes a note id and returns the Note that the repository's markNoteAsRead call gives
 * back.
 */
package note.usecase

import com.garvovel.core.domain.model.Note
import app.domain.response.BaseLoader
import repository.note.NoteRepository

class GetNoteUseCase(
    private val repository: NoteRepository,
) : BaseLoader<Long, Note>() {
    override suspend fun doExecute(params: Long): Note {
        return repository.markNoteAsRead(params)
    }
}
