/*
 * Contract for storing notes, implemented in memory by LocalNoteCache.
 */
package app.notes

import com.garvovel.core.domain.model.Note

interface NoteCache {
    fun saveNote(note: Note)
    fun clearData()
    fun getNotes(): List<Note>
    fun setNotes(notes: List<Note>)
}
