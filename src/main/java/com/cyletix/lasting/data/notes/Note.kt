/*
 * Serializable note model whose natural order puts higher ids first. Equality and hashing use the
 * same seven fields, so two notes that differ only in read or creation time are equal.
 */
package com.cyletix.lasting.data.notes

import com.cyletix.lasting.data.common.BaseModel

import java.io.Serializable
import java.util.Date

data class Note(
    override var id: Long,
    val userId: Long?,
    val text: String,
    val partnerReadAt: Date? = null,
    val noteType: NoteType?,
    val notableId: Long?,
    val createdAt: Date,
    val seriesId: Long?,
    val sessionId: Long?,
) : BaseModel(), Serializable, Comparable<Note> {

    // partnerReadAt and createdAt take no part in equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Note

        if (id != other.id) return false
        if (userId != other.userId) return false
        if (text != other.text) return false
        if (noteType != other.noteType) return false
        if (notableId != other.notableId) return false
        if (seriesId != other.seriesId) return false
        if (sessionId != other.sessionId) return false

        return true
    }

    /**
     * Combines exactly the fields that equals compares, so equal notes always have equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + text.hashCode()
        result = 31 * result + (noteType?.hashCode() ?: 0)
        result = 31 * result + (notableId?.hashCode() ?: 0)
        result = 31 * result + (seriesId?.hashCode() ?: 0)
        result = 31 * result + (sessionId?.hashCode() ?: 0)
        return result
    }

    /**
     * Orders by id, highest first: ids 5 and 3 give -1, so 5 sorts first. Equal ids give 0, and
     * the notes also compare as equal when either id is zero or negative.
     */
    override fun compareTo(other: Note): Int {
        var out = 0
        if (this.id > 0 && other.id > 0) {
            if (this.id > other.id) {
                out = -1
            } else out = other.id.compareTo(this.id)
        }
        return out
    }
}
