/*
 * Carries the listener and state flags for today's conversation layout; session completion
 * defaults to false and the unread count defaults to zero.
 */
package com.cyletix.lasting.main.cells

import com.cyletix.lasting.main.components.TodaysConversationLayout

data class TodaysConversationCell(
    val listener: TodaysConversationLayout.TodaysConversationListener,
    val isLocked: Boolean,
    val isAllowedToViewCoaching: Boolean,
    val isPaired: Boolean,
    val coachingSessionCompleted: Boolean = false,
    val hasErrorMessage: Boolean,
    val unreadMessages: Int = 0
)
