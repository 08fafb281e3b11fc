/*
 * Holds a note with its author, type, linked notable, series and session ids, ordering notes by id
 * from largest down and comparing them on every field except partnerReadAt.
 */
package com.cyletix.lasting.state.note

import com.cyletix.lasting.state.common.BaseModel

import java.io.Serializable
import java.util.Date

data class Note(
    override var id: Long,
    val userId: Long,
    val text: String?,
    val partnerReadAt: Date? = null,
    val noteType: String?,
    val notableId: Long?,
    val createdAt: Date,
    val seriesId: Long?,
    val sessionId: Long?
) : BaseModel(), Serializable, Comparable<Note> {

    /**
     * When both ids are positive, the larger id sorts first. If either id is zero or less, the
     * notes count as equal in ordering.
     */
    override fun compareTo(other: Note): Int {
        if (id > 0 && other.id > 0) {
            // Example: ids 9 and 4 return -1, so 9 comes first; ids 4 and 9 return 9.compareTo(4)
            // = 1.
            return if (id > other.id) {
                -1
            } else other.id.compareTo(id)
        }
        return 0
    }

    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Note

        // partnerReadAt is left out of this check and out of hashCode, so two notes that differ
        // only in read time are equal.
        if (id != other.id) return false
        if (userId != other.userId) return false
        if (text != other.text) return false
        if (noteType != other.noteType) return false
        if (notableId != other.notableId) return false
        if (createdAt != other.createdAt) return false
        if (seriesId != other.seriesId) return false
        if (sessionId != other.sessionId) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same fields as equals with the multiplier 31, counting null fields as 0, so
        // equal notes hash alike.
        var result = id.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (noteType?.hashCode() ?: 0)
        result = 31 * result + (notableId?.hashCode() ?: 0)
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + (seriesId?.hashCode() ?: 0)
        result = 31 * result + (sessionId?.hashCode() ?: 0)
        return result
    }

}
