/*
 * Immutable data holder pairing a next-up listener with title, description, series and session
 * ids, and a first-instance flag.
 */
package com.cyletix.lasting.session.cells

import com.cyletix.lasting.session.components.NextUpLayout

data class NextUpCell(
    val listener: NextUpLayout.OnNextUpListener,
    val title: String,
    val description: String,
    val seriesId: Long,
    val sessionId: Long,
    val firstInstance: Boolean
)
