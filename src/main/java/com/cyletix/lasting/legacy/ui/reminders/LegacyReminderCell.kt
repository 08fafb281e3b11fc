/*
 * A BaseReminderCell holding a Reminder, an optional LocalReminder and a showTitle flag, all of
 * them mutable properties.
 */
package com.cyletix.lasting.legacy.ui.reminders

import com.cyletix.lasting.legacy.model.LocalReminder
import com.cyletix.lasting.legacy.model.Reminder
import com.cyletix.lasting.v2.scenes.main.library.cells.BaseReminderCell

@Deprecated("Use newer reminder cell")
data class LegacyReminderCell(
    var showTitle: Boolean = false,
    var reminder: Reminder,
    var localReminder: LocalReminder? = null) : BaseReminderCell() {
}
