/*
 * In-memory note cache whose writes swap in a new immutable set, so lists already returned by
 * getNotes do not change afterwards.
 */
package app.notes

import app.logging.logTag

import com.garvovel.core.domain.model.Note

import io.github.aakira.napier.Napier

class LocalNoteCache : NoteCache {
    private var notes: Set<Note> = emptySet()

    override fun saveNote(note: Note) {
        Napier.i("updating note [${note.id}] in local cache", tag = logTag())

        val notesList = notes.toMutableSet()
        // An equal note is removed first so the passed instance takes its place, and equal notes
        // never appear twice.
        if(notesList.contains(note)) {
            notesList.remove(note)
            notesList.add(note)
        } else {
            notesList.add(note)
        }

        val notesSet = notesList.toSet()
        notes = notesSet
    }

    override fun clearData() {
        Napier.i("clearing notes in local cache", tag = logTag())
        notes = emptySet()
    }

    override fun getNotes(): List<Note> {
        Napier.i("getting notes [${notes.size}] from local cache", tag = logTag())
        return notes.toList()
    }

    /**
     * Equal notes in the list collapse into the first one.
     */
    override fun setNotes(notes: List<Note>) {
        Napier.i("setting notes to local cache", tag = logTag())
        this.notes = notes.toSet()
    }
}
