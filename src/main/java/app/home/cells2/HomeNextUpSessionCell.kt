/*
 * Describes a session entry with its series, a position out of a total, lock and start flags, a
 * partner's completion, and a placeholder option. Its own equality and hash ignore the display
 * fields, so two cells that differ only in text, image url or color compare equal.
 */
package app.home.cells2

import java.util.Date
import ui.header.BaseHeaderCell

/**
 * As a data class it still generates copy, toString and componentN over all fourteen constructor
 * fields; only equals and hashCode are replaced.
 */
data class HomeNextUpSessionCell(
    val sessionId: Long? = null,
    val seriesId: Long? = null,
    val backgroundUrl: String? = null,
    val title: String? = null,
    val isLocked: Boolean = true,
    val position: Int? = null,
    val total: Int? = null,
    val seriesTitle: String? = null,
    val isStarted: Boolean = false,
    val seriesColor: String? = null,
    val partnerName: String? = null,
    val partnerCompletedDate: Date? = null,
    val showPlaceholder: Boolean = false,
    val placeholderTitle: String? = null,
) : BaseHeaderCell() {

    // Equality covers only the state fields; display texts, urls and colors are left out.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeNextUpSessionCell) return false
        // Compares the same nine fields that hashCode mixes, so cells that are equal always share
        // a hash.
        if (sessionId != other.sessionId) return false
        if (seriesId != other.seriesId) return false
        if (isLocked != other.isLocked) return false
        if (position != other.position) return false
        if (total != other.total) return false
        if (isStarted != other.isStarted) return false
        if (partnerName != other.partnerName) return false
        if (partnerCompletedDate != other.partnerCompletedDate) return false
        return showPlaceholder == other.showPlaceholder
    }

    override fun hashCode(): Int {
        // Starts from the session id, or 0 when it is null, then folds in each compared field with
        // the multiply-by-31 step.
        var result = sessionId?.hashCode() ?: 0
        result = 31 * result + (seriesId?.hashCode() ?: 0)
        result = 31 * result + isLocked.hashCode()
        // A null position and a position of 0 both add 0 here; this only causes hash collisions,
        // because equals still tells them apart.
        result = 31 * result + (position ?: 0)
        result = 31 * result + (total ?: 0)
        result = 31 * result + isStarted.hashCode()
        result = 31 * result + (partnerName?.hashCode() ?: 0)
        result = 31 * result + (partnerCompletedDate?.hashCode() ?: 0)
        result = 31 * result + showPlaceholder.hashCode()
        return result
    }
}
