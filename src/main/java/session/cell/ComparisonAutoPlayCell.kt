/*
 * Data for the comparison auto-play row: both users' names, plus flags for pairing, comparison
 * availability, each side's sharing, and partner completion.
 */
package session.cell

import com.cyletix.lasting.session.components.ComparisonAutoPlayLayout.ComparisonAutoPlayListener

data class ComparisonAutoPlayCell(
    val listener: ComparisonAutoPlayListener?,
    val userName: String,
    val partnerName: String,
    val hasNames: Boolean,
    val isPaired: Boolean,
    val isComparisonAvailable: Boolean,
    val isUserSessionShared: Boolean,
    val isPartnerSessionShared: Boolean,
    val hasPartnerCompletedSession: Boolean,
)
