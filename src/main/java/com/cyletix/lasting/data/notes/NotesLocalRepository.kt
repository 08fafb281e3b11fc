/*
 * Local store of notes, holding both the full list and lists kept per session id.
 */
package com.cyletix.lasting.data.notes

interface NotesLocalRepository {
    fun getNotes(): List<Note>
    fun setNotes(results: List<Note>)
    fun getSessionNotes(sessionId: Long): List<Note>
    fun setSessionNotes(sessionId: Long, notes: List<Note>)
    fun clearData()
}
