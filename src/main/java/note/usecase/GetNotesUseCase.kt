/*
 * Loader that passes a GetNotesRequest to the repository's fetchNotes overload for that type and
 * returns the resulting note list.
 */
package note.usecase

import com.garvovel.core.domain.model.Note
import app.domain.response.BaseLoader
import repository.note.NoteRepository
import usecase.note.requests.GetNotesRequest

class GetNotesUseCase(
    private val repository: NoteRepository,
) : BaseLoader<GetNotesRequest, List<Note>>() {
    override suspend fun doExecute(params: GetNotesRequest): List<Note> {
        return repository.fetchNotes(params)
    }
}
