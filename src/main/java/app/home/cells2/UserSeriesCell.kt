/*
 * The data behind one series row: ids, titles, labels, counts and colours for user and partner,
 * lock state, comparison positions and unread notes. Equality covers every property, including the
 * mutable tooltipText, so changing it alters the cell's equality and hash.
 */
package app.home.cells2

import java.util.Date
import ui.header.BaseHeaderCell

data class UserSeriesCell(
    val seriesId: Long,
    val userSeriesId: Long,
    val hasRevisions: Boolean,
    val imageUrl: String?,
    val versionNumber: String?,
    val title: String?,
    val sessionCountLabel: String?,
    val seriesCompleted: Boolean,
    val userLabel: String?,
    val userCompletedSessionCount: Int,
    val partnerLabel: String,
    val partnerCompletedSessionCount: Int,
    val completedLabel: String?,
    val totalSessionCount: Int,
    val isPaired: Boolean,
    var tooltipText: String?,
    val seriesColor: String?,
    val seriesPartnerColor: String?,
    val isSeriesLocked: Boolean,
    val comparisonCount: Int,
    val comparisonPositions: List<Int>,
    val lastCompletedPartnerSeries: Date?,
    val unreadNotesCount: Int,
) : BaseHeaderCell()
