/*
 * Reminder cell with a mutable coach flag; both properties take part in equality.
 */
package com.cyletix.lasting.v2.scenes.main.library.cells

import com.cyletix.lasting.data.reminders.Reminder

data class ReminderCoachCell(
    var allowedToViewCoach: Boolean,
    var reminder: Reminder
) : BaseReminderCell()
