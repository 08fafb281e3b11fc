package session.cell

import com.cyletix.lasting.session.components.NotifyPartnerSectionLayout.NotifyPartnerListener

/**
 * Data for the notify-partner row: its listener, whether the card shows, and whether notifying is
 * enabled.
 */
data class NotifyPartnerCell(
    val listener: NotifyPartnerListener,
    val showCard: Boolean,
    val notifyEnabled: Boolean,
)
