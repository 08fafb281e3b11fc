/*
 * Carries a partner-notification listener plus card-visibility and notify-enabled flags, both
 * false unless set.
 */
package com.cyletix.lasting.session.cells

import com.cyletix.lasting.session.components.NotifyPartnerSectionLayout

data class NotifyPartnerCell (
    val listener: NotifyPartnerSectionLayout.OnPartnerNotificationListener,
    val showCard : Boolean = false,
    val notifyEnabled: Boolean = false
)
