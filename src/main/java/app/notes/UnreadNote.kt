package app.notes

import com.cyletix.lasting.data.notes.Note

/** A note the partner wrote (not [userId]) that has not been read yet (no partnerReadAt). */
fun isUnreadNote(userId: Long, note: Note): Boolean =
    (note.userId == null || note.userId != userId) && note.partnerReadAt == null
