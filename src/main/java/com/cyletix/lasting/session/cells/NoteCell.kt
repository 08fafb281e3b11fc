/*
 * Holds one note with its creation date and display strings, with value equality written by hand.
 */
package com.cyletix.lasting.session.cells

import java.util.Date

data class NoteCell (
    val isPrimaryUser : Boolean,
    val placeholder: String,
    val userLabel : String,
    val note : String,
    val noteCreatedAt : Date
) {
    // Placeholder and user label are left out of equality and hashing.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requiring the exact same class keeps equality symmetric, and a null argument gives false
        // because other?.javaClass is null.
        if (javaClass != other?.javaClass) return false

        other as NoteCell

        if (isPrimaryUser != other.isPrimaryUser) return false
        if (note != other.note) return false
        if (noteCreatedAt != other.noteCreatedAt) return false

        return true
    }
    /**
     * Hashes exactly the three fields that equals compares, so equal cells always produce equal
     * hashes.
     */
    override fun hashCode(): Int {
        var result = isPrimaryUser.hashCode()
        result = 31 * result + note.hashCode()
        result = 31 * result + noteCreatedAt.hashCode()
        return result
    }
}
