package app.notes.usecase

import app.usecase.SingleShotUseCase
import app.logging.Logger
import app.util.AppUtils
import com.cyletix.lasting.data.notes.Note
import com.cyletix.lasting.data.notes.NotesLocalRepository
import com.cyletix.lasting.data.notes.NotesRepository

class GetSessionNotesUseCase(
    val repository: NotesRepository,
    val localRepository: NotesLocalRepository
) : SingleShotUseCase<Pair<Long, Boolean>, List<Note>>() {
    /**
     * parameters is (sessionId, preferCache). With preferCache true, this session's stored notes
     * are returned if any exist. Otherwise the session's notes come from the server and are stored
     * under that session id.
     */
    override fun execute(parameters: Pair<Long, Boolean>): List<Note> {
        Logger.tag(AppUtils.getTag(this))
        Logger.log("Fetching session notes")
        val shouldLoadFromCache = parameters.second
        val sessionId = parameters.first

        return if (shouldLoadFromCache) {
            var notes: List<Note> = localRepository.getSessionNotes(sessionId)
            if (notes.isEmpty()) {
                notes = repository.fetchSessionNote(sessionId)
                localRepository.setSessionNotes(sessionId, notes)
            }
            notes
        } else {
            val notes = repository.fetchSessionNote(sessionId)
            // A forced refresh always replaces the stored notes for this session.
            localRepository.setSessionNotes(sessionId, notes)
            notes
        }
    }
}
