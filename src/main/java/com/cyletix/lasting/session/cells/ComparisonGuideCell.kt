/*
 * Carries the state for a comparison guide layout: both names, pairing and sharing flags,
 * unread-note details, and its callback listener.
 */
package com.cyletix.lasting.session.cells

import com.cyletix.lasting.session.components.ComparisonGuideLayout

/**
 * Generated equality here covers every constructor field, including the listener.
 */
data class ComparisonGuideCell(
    val listener: ComparisonGuideLayout.OnComparisonGuideListener,
    val userName: String,
    val partnerName: String,
    val isPrimaryUser: Boolean = false,
    val completionData: String,
    val hasNames: Boolean = false,
    val isPaired: Boolean = false,
    val hasUnreadComparison: Boolean = false,
    val isComparisonAvailable: Boolean = false,
    val isUserSessionShared: Boolean = false,
    val isPartnerSessionShared: Boolean = false,
    val hasPartnerCompletedSession: Boolean = false,
    val hasUnreadNotes: Boolean = false,
    val notesTimeLabel: String? = null,
    val notesCount: Int = 0
)
