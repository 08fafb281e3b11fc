/*
 * Immutable data for one workshop session row, extending BaseHeaderCell, with optional schedule,
 * description and booking flags. Equality and hashing are written by hand, so they cover a chosen
 * set of fields plus one inherited field.
 */
package session.cell

import kotlinx.datetime.LocalDateTime as DateTime
import ui.header.BaseHeaderCell

data class SessionWorkshopCell(val workshopId: Long, val workshopEventId: Long,
                               val purchasedWorkshopId: Long?, val title: String,
                               val isLive: Boolean = false, val isOnDemand: Boolean = false,
                               val description: String? = null,
                               val startDate: DateTime? = null,
                               val endDate: DateTime? = null,
                               val subInfoLabel: String? = null,
                               val isBooked: Boolean = false,
                               val isBookedByPartner: Boolean = false):BaseHeaderCell() {

    // isLive is left out of equality and hashing; the inherited selection flag is included
    override fun equals(other: Any?): Boolean {
        // Identity shortcut: the same instance is always equal to itself.
        if (this === other) return true
        // Requires the exact same runtime class, so a subclass instance never equals this cell. A
        // null other also returns false here.
        if (javaClass != other?.javaClass) return false

        other as SessionWorkshopCell

        if (workshopId != other.workshopId) return false
        if (workshopEventId != other.workshopEventId) return false
        if (purchasedWorkshopId != other.purchasedWorkshopId) return false
        if (title != other.title) return false
        if (isOnDemand != other.isOnDemand) return false
        if (description != other.description) return false
        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        if (subInfoLabel != other.subInfoLabel) return false
        if (isBooked != other.isBooked) return false
        if (isBookedByPartner != other.isBookedByPartner) return false
        return clickable == other.clickable
    }

    /**
     * Combines the same fields as equals, in the same order, by multiplying by 31 at each step,
     * with null fields adding 0. This keeps the hash consistent with equals: two cells that differ
     * only in isLive compare equal and hash alike.
     */
    override fun hashCode(): Int {
        var result = workshopId.hashCode()
        result = 31 * result + workshopEventId.hashCode()
        result = 31 * result + (purchasedWorkshopId?.hashCode() ?: 0)
        result = 31 * result + title.hashCode()
        result = 31 * result + isOnDemand.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (startDate?.hashCode() ?: 0)
        result = 31 * result + (endDate?.hashCode() ?: 0)
        result = 31 * result + (subInfoLabel?.hashCode() ?: 0)
        result = 31 * result + isBooked.hashCode()
        result = 31 * result + isBookedByPartner.hashCode()
        result = 31 * result + clickable.hashCode()
        return result
    }
}
