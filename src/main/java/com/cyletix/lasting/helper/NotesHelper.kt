package com.cyletix.lasting.helper

import com.cyletix.lasting.ReduxLastingApplication
import com.cyletix.lasting.data.extensions.getFullTimeDifferenceString
import com.cyletix.lasting.state.note.Note
import com.garvovel.lasting.R
import java.util.Date

/** Counts and labels of the notes a couple leave on sessions and pages. */
object NotesHelper {

    /** The partner's notes among [pageNotes] that the user with [userId] has not read yet. */
    @JvmStatic
    fun getUnreadNotes(userId: Long, pageNotes: List<Note>): List<Note> =
        pageNotes.filter { it.userId != userId && it.partnerReadAt == null }

    @JvmStatic
    fun getUnreadNotesCount(userId: Long, pageNotes: List<Note>): Int =
        getUnreadNotes(userId, pageNotes).size

    @JvmStatic
    fun hasUnreadNote(userId: Long, pageNotes: List<Note>): Boolean =
        getUnreadNotes(userId, pageNotes).isNotEmpty()

    /** How many of [pageNotes] the user with [userId] wrote. */
    @JvmStatic
    fun getUserNoteCount(userId: Long, pageNotes: List<Note>): Int =
        pageNotes.count { it.userId == userId }

    /**
     * "Unread note 2 hours ago", "3 notes added 2 hours ago" and the like; unread notes come
     * first. Empty when there are no notes.
     */
    @JvmStatic
    fun getNotesTimeLabel(noteCreatedAt: Date, notesCount: Int, unreadNotesCount: Int): String {
        if (notesCount <= 0) return ""
        val context = ReduxLastingApplication.getContext()
        val ago = noteCreatedAt.getFullTimeDifferenceString()
        return when {
            unreadNotesCount == 1 -> context.getString(R.string.note_unread_p_time_lapsed, ago)
            unreadNotesCount > 1 ->
                context.getString(R.string.notes_unread_p_time_lapsed, unreadNotesCount.toString(), ago)
            notesCount == 1 -> context.getString(R.string.note_added_p_time_lapsed, ago)
            else -> context.getString(R.string.notes_added_p_time_lapsed, notesCount.toString(), ago)
        }
    }
}
