/*
 * Data for the comparison guide row: names, the primary-user flag, completion text, and flags for
 * pairing, sharing and completion. It also holds unread markers and a notes count with an optional
 * time label. Equality compares every field, the listener included.
 */
package session.cell

import com.cyletix.lasting.session.components.ComparisonGuideLayout.ComparisonGuideListener

data class ComparisonGuideCell(
    val listener: ComparisonGuideListener,
    val userName: String,
    val partnerName: String,
    val isPrimaryUser: Boolean,
    val completionData: String,
    val hasNames: Boolean,
    val isPaired: Boolean,
    val hasUnreadComparison: Boolean,
    val isComparisonAvailable: Boolean,
    val isUserSessionShared: Boolean,
    val isPartnerSessionShared: Boolean,
    val hasPartnerCompletedSession: Boolean,
    val hasUnreadNotes: Boolean,
    val notesTimeLabel: String?,
    val notesCount: Int,
)
