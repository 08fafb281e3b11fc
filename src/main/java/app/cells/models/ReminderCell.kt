/*
 * Settings row pairing a reminder with a nullable local counterpart; the top divider defaults to
 * shown, but the bottom one must be passed.
 */
package app.cells.models

import com.cyletix.lasting.v2.common.data.LocalReminder
import com.garvovel.core.domain.model.Reminder

data class ReminderCell(val showTitle: Boolean,
                        val reminder: Reminder,
                        val localReminder: LocalReminder?,
                        val showTopDivider: Boolean = true,
                        val showBottomDivider: Boolean) : SettingsCell()
