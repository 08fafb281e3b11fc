/*
 * Settings row model tying a reminder to whether viewing the coach is allowed.
 */
package app.cells.models

import com.garvovel.core.domain.model.Reminder

data class ReminderCoachCell(val allowedToViewCoach: Boolean, val reminder: Reminder) : SettingsCell()
