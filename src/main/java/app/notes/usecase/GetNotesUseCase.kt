/*
 * Loads the notes list through NotesRepository and NotesLocalRepository. Any list fetched from the
 * server is written to the local store before it is returned.
 */
package app.notes.usecase

import app.usecase.SingleShotUseCase
import app.logging.Logger
import app.util.AppUtils
import com.cyletix.lasting.data.notes.Note
import com.cyletix.lasting.data.notes.NotesLocalRepository
import com.cyletix.lasting.data.notes.NotesRepository

class GetNotesUseCase(
    val repository: NotesRepository,
    val localRepository: NotesLocalRepository
) : SingleShotUseCase<Boolean, List<Note>>() {
    override fun execute(parameters: Boolean): List<Note> {
        Logger.tag(AppUtils.getTag(this))
        Logger.log("Fetching notes")
        val shouldLoadFromCache = parameters

        // With true, an empty local list counts as no cache, so a user with zero notes triggers a
        // server fetch on every call. With false, the server is always asked and the local copy is
        // overwritten, even with an empty list.
        return if (shouldLoadFromCache) {
            var notes: List<Note> = localRepository.getNotes()
            if (notes.isEmpty()) {
                notes = repository.fetchNotes()
                localRepository.setNotes(notes)
            }
            notes
        } else {
            val notes = repository.fetchNotes()
            localRepository.setNotes(notes)
            notes
        }
    }
}
