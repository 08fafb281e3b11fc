/*
 * Holds one note with its author side, text and creation time, plus a display placeholder and a
 * user label.
 */
package session.cell

import java.util.Date

data class NoteCell(
    val isPrimaryUser: Boolean,
    val placeholder: String,
    val userLabel: String,
    val note: String,
    val noteCreatedAt: Date
    ) {
    // Identity ignores placeholder and userLabel.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A runtime class check comes first, so only another NoteCell can match on isPrimaryUser,
        // note and noteCreatedAt.
        if (javaClass != other?.javaClass) return false

        other as NoteCell

        if (isPrimaryUser != other.isPrimaryUser) return false
        if (note != other.note) return false
        if (noteCreatedAt != other.noteCreatedAt) return false

        return true
    }

    override fun hashCode(): Int {
        // Mixes the same three fields that equals compares, in order, with the 31 multiplier, so
        // equal notes always hash alike.
        var result = isPrimaryUser.hashCode()
        result = 31 * result + note.hashCode()
        result = 31 * result + noteCreatedAt.hashCode()
        return result
    }
}
