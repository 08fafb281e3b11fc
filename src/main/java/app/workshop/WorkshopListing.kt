/*
 * Base header cell describing one workshop, with a join check fixed at construction and equality
 * based on ids, capacity and flags, so two listings whose text differs can still compare equal.
 */
package app.workshop

import com.garvovel.core.domain.model.extensions.validateWorkshopUpcoming
import com.cyletix.lasting.state.workshop.WorkshopCategory
import kotlinx.datetime.LocalDateTime
import ui.header.BaseHeaderCell

abstract class WorkshopListing(
    val workshopId: Long,
    val hostId: Long,
    val startTime: Long?,
    val capacity: Int?,
    val title: String,
    val hostName: String,
    val description: String?,
    val isOnline: Boolean,
    val isRecorded: Boolean,
    val schedule: LocalDateTime?,
    val isArchived: Boolean,
    val isPrivate: Boolean,
    val imageUrl: String?
) : BaseHeaderCell() {

    /**
     * Mutable and outside equals and hashCode, so changing it never changes a listing's identity.
     */
    var category: WorkshopCategory? = null

    /**
     * Evaluated once when the object is built, so it does not change over the object's life; an
     * offline workshop or a null schedule gives false without calling validateWorkshopUpcoming.
     */
    val isJoinable: Boolean = isOnline && schedule != null && schedule.validateWorkshopUpcoming()

    // Equality uses ids, capacity and flags only; title, host name, description and schedule are ignored.
    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // startTime, imageUrl and category are also ignored, and instances of two different
        // subclasses can be equal when the compared fields match.
        if (other !is WorkshopListing) return false
        if (workshopId != other.workshopId) return false
        if (hostId != other.hostId) return false
        if (capacity != other.capacity) return false
        if (isOnline != other.isOnline) return false
        if (isRecorded != other.isRecorded) return false
        if (isArchived != other.isArchived) return false
        return isPrivate == other.isPrivate
    }

    final override fun hashCode(): Int {
        var result = workshopId.hashCode()
        result = 31 * result + hostId.hashCode()
        // A null capacity hashes like capacity 0; equals still tells them apart, so such listings
        // only share a hash value.
        result = 31 * result + (capacity ?: 0)
        result = 31 * result + isOnline.hashCode()
        result = 31 * result + isRecorded.hashCode()
        result = 31 * result + isArchived.hashCode()
        result = 31 * result + isPrivate.hashCode()
        return result
    }
}
