/*
 * Keeps notes in memory as one set of all notes plus per-session sets keyed by session id.
 * setNotes replaces the full set, while setSessionNotes stores a session's set and also merges it
 * into the full set. getSessionNotes reads the per-session entry first, and filters the full set
 * by each note's sessionId only when that entry is missing or empty. clearData empties both
 * stores.
 */
package app.notes.cache

import app.util.getLogTag
import com.cyletix.lasting.data.notes.Note
import com.cyletix.lasting.data.notes.NotesLocalRepository
import timber.log.Timber

class LocalNotesCache : NotesLocalRepository {
    /**
     * A var because setNotes swaps in a new set rather than refilling this one.
     */
    private var notes: MutableSet<Note> = mutableSetOf()
    private val notesBySession: MutableMap<Long, Set<Note>> = mutableMapOf()

    override fun clearData() {
        notes.clear()
        notesBySession.clear()
    }

    override fun getNotes(): List<Note> {
        Timber.tag(getLogTag(this))
            .d("getting notes [${notes.size}] from local cache")

        return notes.toList()
    }

    override fun getSessionNotes(sessionId: Long): List<Note> {
        Timber.tag(getLogTag(this))
            .d("getting $sessionId session notes [${notes.size}] from local cache")

        // Snapshot of every cached note, used only by the fallback filter below.
        val list = notes.toList()
        var sessionNotes = notesBySession[sessionId]?.toList()

        // Fall back to filtering all cached notes when nothing is stored for this session
        if(sessionNotes.isNullOrEmpty()) {
            if(list.isNotEmpty()) {
                val filteredNotes = mutableListOf<Note>()

                for(item in list) {
                    val noteSessionId = item.sessionId

                    // A note with a null sessionId never matches any session.
                    if(noteSessionId != null) {
                        if(noteSessionId == sessionId) {
                            filteredNotes.add(item)
                        }
                    }
                }
                sessionNotes = filteredNotes
            } else {
                sessionNotes = emptyList()
            }
        }

        return sessionNotes
    }

    override fun setNotes(notes: List<Note>) {
        Timber.tag(getLogTag(this))
            .d("setting notes to local cache")

        // Per-session entries are left untouched, so getSessionNotes can still return sets stored
        // earlier.
        this.notes = notes.toMutableSet()
    }

    override fun setSessionNotes(sessionId: Long, sessionNotes: List<Note>) {
        Timber.tag(getLogTag(this))
            .d("setting $sessionId session notes to local cache")

        notesBySession[sessionId] = sessionNotes.toSet()
        // For example, after setSessionNotes(5, [a, b]), getNotes also contains a and b, and
        // getSessionNotes(5) returns them from the map.
        this.notes.addAll(sessionNotes.toSet())
    }
}
