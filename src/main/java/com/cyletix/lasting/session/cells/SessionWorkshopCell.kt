/*
 * Carries one workshop's identifiers, title, schedule dates and status flags, and extends
 * BaseWorkshopCell. The flags isBooked, isBookedByPartner and isLoading are vars, so callers can
 * update a cell in place.
 */
package com.cyletix.lasting.session.cells

import com.cyletix.lasting.workshops.cells.BaseWorkshopCell

import java.util.Date

data class SessionWorkshopCell(
    val workshopId: Long,
    val workshopEventId: Long? = null,
    val purchasedWorkshopId: Long? = null,
    val title: String,
    val isLive: Boolean,
    val isOnDemand: Boolean,
    val description: String? = null,
    val startDate: Date? = null,
    val endDate: Date? = null,
    val subInfoLabel: String?,
    var isBooked: Boolean = false,
    var isBookedByPartner: Boolean = false,
    var isLoading: Boolean = false
) : BaseWorkshopCell() {

    // isLive is left out of equality and hashing
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so another BaseWorkshopCell type never equals
        // this one.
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
        // The mutable flags take part in the comparison, so toggling isLoading or a booking flag
        // changes both equality and hash. A cell kept in a hash-based set, or used as a map key,
        // should not be mutated there.
        if (isBooked != other.isBooked) return false
        if (isBookedByPartner != other.isBookedByPartner) return false
        return isLoading == other.isLoading
    }

    override fun hashCode(): Int {
        // Folds each property in with the factor 31 and adds 0 for a null nullable field. It must
        // cover exactly the properties compared in equals, so that equal cells always hash alike.
        var result = workshopId.hashCode()
        result = 31 * result + (workshopEventId?.hashCode() ?: 0)
        result = 31 * result + (purchasedWorkshopId?.hashCode() ?: 0)
        result = 31 * result + title.hashCode()
        result = 31 * result + isOnDemand.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (startDate?.hashCode() ?: 0)
        result = 31 * result + (endDate?.hashCode() ?: 0)
        result = 31 * result + (subInfoLabel?.hashCode() ?: 0)
        result = 31 * result + isBooked.hashCode()
        result = 31 * result + isBookedByPartner.hashCode()
        result = 31 * result + isLoading.hashCode()
        return result
    }
}
