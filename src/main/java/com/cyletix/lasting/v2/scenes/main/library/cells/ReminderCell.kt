/*
 * Reminder cell whose showTitle defaults to false; equality compares both properties.
 */
package com.cyletix.lasting.v2.scenes.main.library.cells

import com.cyletix.lasting.data.reminders.Reminder

data class ReminderCell(
    var showTitle: Boolean = false,
    var reminder: Reminder
) : BaseReminderCell()
