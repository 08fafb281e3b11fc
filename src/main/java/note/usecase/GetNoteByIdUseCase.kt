/*
 * Loader that takes an AddNoteRequest and, in its doExecute override, returns the Note produced by
 * the repository's addNote call.
 */
package note.usecase

import com.garvovel.core.domain.model.Note
import app.domain.response.BaseLoader
import repository.note.NoteRepository
import usecase.note.requests.AddNoteRequest

class GetNoteByIdUseCase(
    private val repository: NoteRepository,
) : BaseLoader<AddNoteRequest, Note>() {
    override suspend fun doExecute(params: AddNoteRequest): Note {
        return repository.addNote(params)
    }
}
