/*
 * Settings row model for one recipient type's notification toggle; the top divider is shown by
 * default.
 */
package app.cells.models

import app.menu.RecipientType

data class NotificationToggleCell(
    val type: RecipientType,
    val notificationCopy: String,
    val isEnabled: Boolean,
    val showTopDivider: Boolean = true,
    val showBottomDivider: Boolean): SettingsCell()
