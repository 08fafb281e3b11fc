/*
 * Carries flags for lock state, coaching access, pairing, coaching completion and errors, plus an
 * unread message count. By default it is locked, with every other flag false and no unread
 * messages.
 */
package app.home.cells2

import ui.header.BaseHeaderCell

data class TodaysConversationCell(
    val isLocked: Boolean = true,
    val isAllowedToViewCoaching: Boolean = false,
    val isPaired: Boolean = false,
    val coachingSessionCompleted: Boolean = false,
    val hasErrorMessage: Boolean = false,
    val unreadMessages: Int = 0
) : BaseHeaderCell()
